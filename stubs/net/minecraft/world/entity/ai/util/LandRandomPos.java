// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class LandRandomPos {
    public static Vec3 m_148488_(PathfinderMob mob, int horizontal, int vertical) {
        Level level = mob.m_9236_();
        RandomSource random = mob.m_217043_();
        // Picks a single random column, while Minecraft's version samples up to ten candidates.
        BlockPos pos = mob.m_20183_().m_7918_(random.m_188503_(2 * horizontal + 1) - horizontal, vertical, random.m_188503_(2 * horizontal + 1) - horizontal);
        for (int step = 0; step < 2 * vertical && level.m_46859_(pos); step++, pos = pos.m_7918_(0, -1, 0)) {
            if (level.solid(pos.m_7918_(0, -1, 0))) {
                return Vec3.m_82512_(pos);
            }
        }
        return null;
    }
}
