// Stand-in for Mojang.
package com.mojang.blaze3d.vertex;

import java.util.*;
import net.minecraft.world.phys.*;

public class PoseStack {
    /**
     * Only offsets are kept; Minecraft stacks full pose matrices.
     */
    private final Deque<Vec3> stack = new ArrayDeque<>(List.of(new Vec3(0, 0, 0)));

    public void m_85836_() { stack.push(stack.peek()); }

    public void m_252880_(float x, float y, float z) {
        Vec3 moved = at(x, y, z);
        stack.pop();
        stack.push(moved);
    }

    public void m_85849_() { stack.pop(); }

    public Vec3 at(double x, double y, double z) {
        Vec3 top = stack.peek();
        return new Vec3(top.f_82479_ + x, top.f_82480_ + y, top.f_82481_ + z);
    }
}
