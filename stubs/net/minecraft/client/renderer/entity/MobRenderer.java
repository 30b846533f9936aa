// Stand-in for Minecraft's MobRenderer: a render step animates, then draws the model and its layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends AgeableListModel<T>> implements RenderLayerParent<T, M> {
    private final M model;
    private final List<EyesLayer<T, M>> layers = new ArrayList<>();

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
    }

    public M m_7200_() {
        return model;
    }

    public boolean m_115326_(EyesLayer<T, M> layer) {
        return layers.add(layer);
    }

    public abstract ResourceLocation m_5478_(T entity);

    public void render(T entity, float ageInTicks, PoseStack poseStack, VertexConsumer buffer) {
        RenderType.bind(m_5478_(entity));
        model.m_6973_(entity, 0, 0, ageInTicks, 0, 0);
        model.m_7695_(poseStack, buffer, 0xF000F0, 0, 1, 1, 1, 1);
        layers.forEach(layer -> layer.render(poseStack, buffer));
    }
}
