// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public final class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    public float f_104205_;
    public boolean f_104207_ = true;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        return Objects.requireNonNull(children.get(name), () -> "Can't find part " + name);
    }

    /**
     * Applies only the pivot offset and records each cube's origin; Minecraft also rotates the
     * part and emits vertices.
     */
    public void render(PoseStack poseStack, VertexConsumer buffer) {
        if (!f_104207_) {
            return;
        }
        poseStack.m_85836_();
        poseStack.m_252880_(f_104200_ / 16, f_104201_ / 16, f_104202_ / 16);
        for (float[] cube : cubes) {
            buffer.cubes.add(poseStack.at(cube[0] / 16, cube[1] / 16, cube[2] / 16));
        }
        children.values().forEach(child -> child.render(poseStack, buffer));
        poseStack.m_85849_();
    }
}
