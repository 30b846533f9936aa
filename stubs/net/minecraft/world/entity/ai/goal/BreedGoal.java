// Stand-in for Minecraft's BreedGoal: pairs an animal in love with one it can mate with, and adds their child.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    private final Animal animal;
    private Animal partner;

    public BreedGoal(Animal animal, double speedModifier) {
        this.animal = animal;
    }

    public boolean m_8036_() {
        partner = null;
        if (animal.m_27593_()) {
            for (Entity entity : animal.m_9236_().entities) {
                if (entity instanceof Animal other && animal.m_7848_(other)) {
                    partner = other;
                    break;
                }
            }
        }
        return partner != null;
    }

    public void m_8056_() {
        AgeableMob child = animal.m_142606_((ServerLevel) animal.m_9236_(), partner);
        animal.resetLove();
        partner.resetLove();
        if (child != null) {
            child.setPos(animal.m_20185_(), animal.m_20186_(), animal.m_20189_());
            animal.m_9236_().m_7967_(child);
        }
    }
}
