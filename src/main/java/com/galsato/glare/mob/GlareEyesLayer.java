/*
 * Supplies the eye render layer for Glare models, always returning one RenderType built through
 * m_110488_ from the glare_eyes texture.
 */
package com.galsato.glare.mob;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class GlareEyesLayer <T extends Glare, M extends GlareModel<T>> extends EyesLayer<T, M> {

    /**
     * Built once when the class loads and shared by every layer instance.
     */
    private static final RenderType EYES = RenderType.m_110488_(new ResourceLocation("glare", "textures/entity/glare_eyes.png"));

    public GlareEyesLayer(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    public RenderType m_5708_() {
        return EYES;
    }
}
