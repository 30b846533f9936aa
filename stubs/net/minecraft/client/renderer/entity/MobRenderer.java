// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class MobRenderer<T extends Mob, M extends AgeableListModel<T>> implements RenderLayerParent<T, M> {
    private final M model;
    private final List<EyesLayer<T, M>> layers = new ArrayList<>();

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
    public M m_7200_() { return model; }
    public boolean m_115326_(EyesLayer<T, M> layer) { return layers.add(layer); }
    public abstract ResourceLocation m_5478_(T entity);

    public void render(T entity, float ageInTicks, PoseStack poseStack, VertexConsumer buffer) {
        RenderType.bind(m_5478_(entity));
        // Limb and head angles always arrive as 0; the game computes them from the entity.
        model.m_6973_(entity, 0, 0, ageInTicks, 0, 0);
        model.m_7695_(poseStack, buffer, 0xF000F0, 0, 1, 1, 1, 1);
        layers.forEach(layer -> layer.render(poseStack, buffer));
    }
}
