package com.galsato.glare;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galsato.glare.mob.Glare;
import com.galsato.glare.setup.Registrations;
import com.galsato.glare.setup.configs.GlareModConfig;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class LoadingTest {

    @BeforeAll
    static void load() throws Exception {
        TestGame.load();
    }

    @Test
    void loadRegistersTheGlareObjects() {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("glare:glare"));
        assertSame(Registrations.GLARE.get(), type);
        assertEquals(MobCategory.MONSTER, type.category);
        assertEquals(0.45F, type.dimensions.width());
        assertEquals(1.05F, type.dimensions.height());
        assertEquals(10, type.trackingRange);
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.get(new ResourceLocation("glare:glare_spawn_egg"));
        assertSame(type, egg.type.get());
        assertEquals(0x080F00, egg.backgroundColor);
        assertEquals(0x61AD0A, egg.highlightColor);
        assertEquals(new ResourceLocation("glare:entity.glare.hiss"),
                ForgeRegistries.SOUND_EVENTS.get(new ResourceLocation("glare:entity.glare.hiss")).location());
        assertTrue(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS.keySet().contains(new ResourceLocation("glare:glares")));
    }

    @Test
    void configFileGivesTheSearchRange() throws Exception {
        assertTrue(Files.readString(TestGame.dir.resolve("config/glare-common.toml")).contains("search_range = 20"));
        assertEquals(20, GlareModConfig.GLARE.get());
        try {
            TestGame.setSearchRange(7);
            assertEquals(7, GlareModConfig.GLARE.get());
        } finally {
            TestGame.setSearchRange(20);
        }
    }

    @Test
    void spawnEggIsInTheSpawnEggTabOnly() {
        Launcher.TABS.forEach((tab, items) ->
                assertEquals(tab == CreativeModeTabs.f_256731_, items.contains(Registrations.GLARE_EGG.get()), tab.toString()));
    }

    @Test
    void glareGetsItsAttributes() {
        Glare glare = Registrations.GLARE.get().m_20615_(new ServerLevel());
        assertEquals(16.0F, glare.m_21233_());
        assertEquals(16.0F, glare.m_21223_());
        assertEquals(0.55F, (float) glare.m_21133_(Attributes.f_22280_));
        assertEquals(0.55F, (float) glare.m_21133_(Attributes.f_22279_));
    }

    @Test
    void glaresSpawnInTaggedBiomesOnly() {
        MobSpawnSettings.SpawnerData glares = new MobSpawnSettings.SpawnerData(Registrations.GLARE.get(), 10, 1, 3);
        Launcher.BIOMES.forEach((id, biome) -> assertEquals(
                id.path().equals("plains") ? List.of() : List.of(glares),
                biome.m_203334_().spawns.getOrDefault(MobCategory.MONSTER, List.of()), id.toString()));
    }
}
