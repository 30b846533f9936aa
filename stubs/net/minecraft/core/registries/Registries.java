// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;

public class Registries {
    /**
     * A live registry here; the game's Registries holds only registry keys.
     */
    public static final Registry<Biome> f_256952_ = new Registry<>();
}
