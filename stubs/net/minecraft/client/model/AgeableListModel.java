// Stand-in for Minecraft.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public abstract class AgeableListModel<E extends Entity> {
    public abstract void m_6973_(E entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    /**
     * Light, overlay and colour are ignored; Minecraft's model forwards them to its parts.
     */
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        m_5607_().forEach(part -> part.render(poseStack, buffer));
        m_5608_().forEach(part -> part.render(poseStack, buffer));
    }

    protected abstract Iterable<ModelPart> m_5607_();
    protected abstract Iterable<ModelPart> m_5608_();
}
