// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;

public class BreedGoal extends Goal {
    private final Animal animal;
    private Animal partner;

    public BreedGoal(Animal animal, double speedModifier) { this.animal = animal; }

    public boolean m_8036_() {
        partner = null;
        for (Entity entity : animal.m_9236_().entities) {
            if (partner == null && entity instanceof Animal other && animal.m_7848_(other)) {
                partner = other;
            }
        }
        return partner != null;
    }

    /**
     * Breeds at once, while Minecraft's goal first approaches the partner for sixty ticks.
     */
    public void m_8056_() {
        AgeableMob child = animal.m_142606_((ServerLevel) animal.m_9236_(), partner);
        animal.resetLove();
        partner.resetLove();
        child.setPos(animal.m_20185_(), animal.m_20186_(), animal.m_20189_());
        animal.m_9236_().m_7967_(child);
    }
}
