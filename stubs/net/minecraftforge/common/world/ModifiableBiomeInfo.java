// Stand-in for Forge.
package net.minecraftforge.common.world;

import net.minecraft.world.level.biome.*;

public class ModifiableBiomeInfo {
    public static class BiomeInfo {
        public static class Builder {
            private final Biome biome;

            public Builder(Biome biome) { this.biome = biome; }
            /**
             * Each call gives a new builder over the biome's map, while Forge keeps one builder.
             */
            public MobSpawnSettingsBuilder getMobSpawnSettings() { return new MobSpawnSettingsBuilder(biome.spawns); }
        }
    }
}
