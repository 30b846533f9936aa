/*
 * Declares the mod's deferred registers for entity types, items, sounds and biome-modifier codecs
 * under the glare namespace, and queues the entries stored in the static fields. init must run
 * during mod loading, before registry events fire, to hook each register onto the mod event bus.
 * Calling init first loads the class, so the static entries are already queued by then.
 */
package com.galsato.glare.setup;

import com.galsato.glare.mob.Glare;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Registrations {

    public static final DeferredRegister<EntityType<?>>ENTITIES = DeferredRegister.create(
            ForgeRegistries.ENTITY_TYPES, "glare");

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "glare");

    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "glare");

    private static final DeferredRegister<Codec<? extends BiomeModifier>> SPAWNS = DeferredRegister.create(
            ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "glare" );

    public static void init() {
        ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        SOUNDS.register(FMLJavaModLoadingContext.get().getModEventBus());
        SPAWNS.register(FMLJavaModLoadingContext.get().getModEventBus());
        // The codec factory is passed as a supplier, so the codec is built only when the
        // serializer registry is filled.
        SPAWNS.register("glares", BiomeModifierTest.TestModifier::makeCodec);
    }

    /**
     * Biome tag key for glare:has_glare; it is not registered here, since tag contents come from
     * data.
     */
    public final static TagKey<Biome> HAS_GLARE = TagKey.m_203882_(
            Registries.f_256952_, new ResourceLocation("glare", "has_glare"));

    /**
     * Monster-category type built by Glare::new; get() resolves only after registration.
     */
    public static final RegistryObject<EntityType<Glare>> GLARE = ENTITIES.register("glare", () ->
            EntityType.Builder.m_20704_(Glare::new, MobCategory.MONSTER)
                    .m_20699_(0.45F, 1.05F)
                    .m_20702_(10)
                    .m_20712_("glare")
    );

    /**
     * Passes the GLARE holder rather than the type so it resolves lazily; the hex values are the
     * egg's two colours.
     */
    public static final RegistryObject<Item> GLARE_EGG = ITEMS.register("glare_spawn_egg",
            () -> new ForgeSpawnEggItem(GLARE, 0x080F00, 0x61AD0A, new Item.Properties()));

    /**
     * The sound id matches its registry name.
     */
    public static final RegistryObject<SoundEvent> HISS = SOUNDS.register("entity.glare.hiss", () -> SoundEvent.m_262824_(
            new ResourceLocation("glare", "entity.glare.hiss")));
}
