// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    public abstract boolean m_6898_(ItemStack stack);
    /**
     * inLove never counts down here, while Minecraft decrements it each tick.
     */
    public boolean m_27593_() { return inLove > 0; }
    public void resetLove() { inLove = 0; }
    public abstract boolean m_7848_(Animal other);

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_6898_(stack) && !m_27593_()) {
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            inLove = 600;
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }
}
