// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class Level {
    public final boolean f_46443_;
    public final Map<BlockPos, Float> light = new HashMap<>();
    public final Set<BlockPos> water = new HashSet<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> log = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean m_5776_() { return f_46443_; }
    /**
     * Every block at height 63 or below counts as solid, a fixed flat world unlike Minecraft's.
     */
    public boolean solid(BlockPos pos) { return pos.y() <= 63; }
    public boolean m_46859_(BlockPos pos) { return !solid(pos) && !water.contains(pos); }
    public float m_220417_(BlockPos pos) { return light.getOrDefault(pos, 1.0F); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public void m_7605_(Entity entity, byte eventId) { log.add("entity event " + eventId); }

    public void m_7106_(ResourceLocation particle, double x, double y, double z, double dx, double dy, double dz) {}
}
