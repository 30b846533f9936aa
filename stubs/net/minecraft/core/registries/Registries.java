// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.biome.Biome;

public class Registries {
    public static final Registry<Biome> f_256952_ = new Registry<>();
}
