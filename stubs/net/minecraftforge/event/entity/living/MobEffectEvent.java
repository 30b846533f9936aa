// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class MobEffectEvent extends Event {
    public static class Applicable extends MobEffectEvent {
        /**
         * Both arguments are ignored, while Forge's event stores them.
         */
        public Applicable(LivingEntity entity, MobEffectInstance effect) {}
    }
}
