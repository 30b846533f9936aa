// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class WaterAvoidingRandomFlyingGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected final double speedModifier;
    protected double f_25726_;
    protected double f_25727_;
    protected double f_25728_;

    public WaterAvoidingRandomFlyingGoal(PathfinderMob mob, double speedModifier) {
        f_25725_ = mob;
        this.speedModifier = speedModifier;
    }

    /**
     * Tries on every call, while Minecraft's goal fires only on a random interval and skips ridden
     * mobs.
     */
    public boolean m_8036_() {
        Vec3 pos = m_7037_();
        if (pos == null) {
            return false;
        }
        f_25726_ = pos.f_82479_;
        f_25727_ = pos.f_82480_;
        f_25728_ = pos.f_82481_;
        return true;
    }

    public void m_8056_() { f_25725_.m_21573_().m_26519_(f_25726_, f_25727_, f_25728_, speedModifier); }

    protected Vec3 m_7037_() {
        RandomSource random = f_25725_.m_217043_();
        for (int i = 0; i < 10; i++) {
            BlockPos pos = f_25725_.m_20183_().m_7918_(random.m_188503_(17) - 8, random.m_188503_(15) - 7, random.m_188503_(17) - 8);
            if (f_25725_.m_9236_().m_46859_(pos)) {
                return Vec3.m_82512_(pos);
            }
        }
        return null;
    }
}
