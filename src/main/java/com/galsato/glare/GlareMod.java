/*
 * Registers the mod's content and its COMMON config when the mod is constructed, then answers
 * mod-bus events through the nested subscriber: it adds the egg to one creative tab, supplies the
 * model layer, attaches attributes to the entity type and bakes the config once it loads. Each
 * handler reads objects held in Registrations or ConfigHolder, so those holders must be set up by
 * the constructor before the events fire.
 */
package com.galsato.glare;

import com.galsato.glare.mob.Glare;
import com.galsato.glare.mob.GlareModel;
import com.galsato.glare.setup.Registrations;
import com.galsato.glare.setup.configs.ConfigHelper;
import com.galsato.glare.setup.configs.ConfigHolder;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod(GlareMod.MODID)
public class GlareMod {

    public static final String MODID = "glare";

    public GlareMod() {
        Registrations.init();

        // Registering COMMON_SPEC here is what lets onModConfigEvent recognise its own config
        // later by comparing spec references.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHolder.COMMON_SPEC);
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public class ClientSetup {
        @SubscribeEvent
        public static void registerCreativeModeTab(BuildCreativeModeTabContentsEvent event) {
            // Only the tab equal to f_256731_ receives the egg; events for every other tab pass
            // through unchanged.
            if (event.getTabKey() == CreativeModeTabs.f_256731_) {
                event.m_246326_(Registrations.GLARE_EGG.get());
            }
        }

        @SubscribeEvent
        public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(GlareModel.LAYER_LOCATION, GlareModel::createBodyLayer);
        }

        @SubscribeEvent
        public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) {
            // The builder from Glare.createAttributes is finished with m_22265_ and stored against
            // the registered entity type.
            event.put(Registrations.GLARE.get(), Glare.createAttributes().m_22265_());
        }

        @SubscribeEvent
        public static void onModConfigEvent(final ModConfigEvent event) {
            // Reference comparison means only this mod's COMMON spec is baked; config events for
            // any other spec are ignored.
            if (event.getConfig().getSpec() == ConfigHolder.COMMON_SPEC) {
                ConfigHelper.bakeCommon(event.getConfig());
            }
        }
    }
}
