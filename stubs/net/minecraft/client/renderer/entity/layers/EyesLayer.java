// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public abstract class EyesLayer<T extends Entity, M extends AgeableListModel<T>> {
    private final RenderLayerParent<T, M> parent;

    public EyesLayer(RenderLayerParent<T, M> parent) { this.parent = parent; }
    public abstract RenderType m_5708_();

    /**
     * Draws into the given buffer, while Minecraft's layer takes a buffer source and gets the
     * buffer for its render type.
     */
    public void render(PoseStack poseStack, VertexConsumer buffer) {
        RenderType.bind(m_5708_().texture());
        parent.m_7200_().m_7695_(poseStack, buffer, 0xF00000, 0, 1, 1, 1, 1);
    }
}
