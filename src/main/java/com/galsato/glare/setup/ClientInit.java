/*
 * Registers how the GLARE entity is drawn on the client: a factory that builds a GlareRenderer
 * from the registry's context, and a model layer whose geometry comes from
 * GlareModel.createBodyLayer.
 */
package com.galsato.glare.setup;

import com.galsato.glare.mobs.GlareModel;
import com.galsato.glare.mobs.GlareRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer{
	
	@Override
	public void onInitializeClient() {
	    EntityRendererRegistry.register(Registrations.GLARE, context -> new GlareRenderer<>(context));
	    EntityModelLayerRegistry.registerModelLayer(GlareModel.LAYER_LOCATION, GlareModel::createBodyLayer);
	}

}
