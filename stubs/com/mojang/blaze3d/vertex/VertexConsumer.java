// Stand-in for Mojang.
package com.mojang.blaze3d.vertex;

import java.util.*;
import net.minecraft.world.phys.*;

/**
 * Unlike Minecraft's VertexConsumer interface, this class just keeps cube positions.
 */
public class VertexConsumer {
    public final List<Vec3> cubes = new ArrayList<>();
}
