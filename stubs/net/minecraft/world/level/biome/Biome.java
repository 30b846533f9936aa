// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.world.entity.*;

public class Biome {
    /**
     * Spawns sit in a mutable map on the biome, while Minecraft keeps them in the biome's spawn
     * settings.
     */
    public final Map<MobCategory, List<MobSpawnSettings.SpawnerData>> spawns = new EnumMap<>(MobCategory.class);
}
