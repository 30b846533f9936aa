// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final float eyeHeight;
    private double x;
    private double y;
    private double z;
    public float yRot;
    public int f_19797_;
    protected final RandomSource f_19796_ = new RandomSource();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
        eyeHeight = m_6431_(Pose.STANDING, type.dimensions());
    }

    protected void m_8097_() {}
    protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.height() * 0.85F; }
    public void m_8119_() { f_19797_++; }
    public void m_7822_(byte eventId) {}
    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20184_() { return new Vec3(0, 0, 0); }
    public float m_20205_() { return type.dimensions().width(); }
    public float m_20206_() { return type.dimensions().height(); }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * Derived from position and the block below; the game records ground contact during movement.
     */
    public boolean m_20096_() { return y == Math.floor(y) && level.solid(m_20183_().m_7918_(0, -1, 0)); }
    public boolean m_20069_() { return level.water.contains(m_20183_()); }
    public float m_213856_() { return level.m_220417_(m_20183_()); }
    public boolean m_20160_() { return false; }
    public Vec3 m_20299_(float partialTicks) { return new Vec3(x, y + eyeHeight, z); }

    /**
     * Uses yaw only, so the vector is always horizontal; the game also applies pitch.
     */
    public Vec3 m_20252_(float partialTicks) {
        double angle = Math.toRadians(-yRot);
        return new Vec3(Math.sin(angle), 0, Math.cos(angle));
    }

    /**
     * Only logged to the level; the game plays the sound.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.log.add("sound " + sound.location() + " volume " + volume + " pitch " + pitch);
    }

    public void m_146850_(GameEvent event) { level.log.add("game event " + event.name()); }
}
