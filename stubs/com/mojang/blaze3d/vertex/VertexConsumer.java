// Stand-in for Mojang's VertexConsumer: records where each cube is drawn.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.Vec3;

public class VertexConsumer {
    public final List<Vec3> cubes = new ArrayList<>();
}
