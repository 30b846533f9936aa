/*
 * Supplies a Forge biome modifier whose codec yields a fieldless instance and whose modify() adds
 * a glare MONSTER spawn entry to biomes carrying the HAS_GLARE tag.
 */
package com.galsato.glare.setup;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

public class BiomeModifierTest {

    /**
     * Adds glare spawns to every biome in the tag glare:has_glare.
     */
    public record TestModifier() implements BiomeModifier {

        public static Codec<TestModifier> makeCodec() {
            return Codec.unit(TestModifier::new);
        }

        @Override
        public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
            // Forge calls modify once per phase, so checking ADD stops the entry being added
            // several times.
            if (phase == Phase.ADD && biome.m_203656_(Registrations.HAS_GLARE)) {
                // Weight 10, groups of 1 to 3.
                builder.getMobSpawnSettings().m_48376_(MobCategory.MONSTER,
                        new MobSpawnSettings.SpawnerData(Registrations.GLARE.get(), 10, 1, 3));
            }
        }
    }
}
