// Stand-in for Forge.
package net.minecraftforge.common.world;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;

public class MobSpawnSettingsBuilder {
    private final Map<MobCategory, List<MobSpawnSettings.SpawnerData>> spawners;

    public MobSpawnSettingsBuilder(Map<MobCategory, List<MobSpawnSettings.SpawnerData>> spawners) {
        // Keeps the given map, so additions go straight into the biome, while Forge builds from a
        // copy.
        this.spawners = spawners;
    }

    public MobSpawnSettingsBuilder m_48376_(MobCategory category, MobSpawnSettings.SpawnerData data) {
        spawners.computeIfAbsent(category, key -> new ArrayList<>()).add(data);
        return this;
    }
}
