// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends Animal {
    private LivingEntity owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    public boolean m_21824_() { return owner != null; }
    public boolean m_21830_(LivingEntity entity) { return entity == owner; }
    /**
     * Only stores the owner, while Minecraft's tame also sets the tame flag.
     */
    public void m_21828_(Player player) { owner = player; }
}
