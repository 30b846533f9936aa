/*
 * Renders Glare mobs with GlareModel plus a GlareEyesLayer, switching to the angry texture
 * whenever the mob's hiss counter is positive.
 */
package com.galsato.glare.mob;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GlareRenderer<T extends Glare> extends MobRenderer<T, GlareModel<T>> {

	private static final ResourceLocation LOCATION = new ResourceLocation("glare", "textures/entity/glare.png");
	private static final ResourceLocation ANGRY_LOCATION = new ResourceLocation("glare", "textures/entity/glare_angry.png");

	public GlareRenderer(EntityRendererProvider.Context context) {
		this(context, GlareModel.LAYER_LOCATION);
	}

	public GlareRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
		// Bakes the model from the given layer, passes 0.3F to MobRenderer, and adds the eyes
		// layer.
		super(context, new GlareModel<T>(context.m_174023_(layer)), 0.3F);
		this.m_115326_(new GlareEyesLayer<>(this));
	}

	/**
	 * Uses the same hiss condition that makes the model sway.
	 */
	@Override
	public ResourceLocation m_5478_(T entity) {
		return entity.getHissTick() > 0 ? ANGRY_LOCATION : LOCATION;
	}
}
