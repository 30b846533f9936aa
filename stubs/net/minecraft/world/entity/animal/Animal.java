// Stand-in for Minecraft's Animal: food puts it in love; two in love may mate.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public abstract boolean m_6898_(ItemStack stack);

    public boolean m_27593_() {
        return inLove > 0;
    }

    public void resetLove() {
        inLove = 0;
    }

    public boolean m_7848_(Animal other) {
        return other != this && other.getClass() == getClass() && m_27593_() && other.m_27593_();
    }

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
