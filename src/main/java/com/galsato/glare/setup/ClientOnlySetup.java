/*
 * Client-side mod-bus listener that attaches GlareRenderer to the glare entity type when entity
 * renderers are registered.
 */
package com.galsato.glare.setup;

import com.galsato.glare.mob.GlareRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "glare", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientOnlySetup {

    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // Renderer registration fires after the registry events, so Registrations.GLARE already
        // resolves here.
        event.registerEntityRenderer(Registrations.GLARE.get(), GlareRenderer::new);
    }

}
