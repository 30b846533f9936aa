// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private ItemStack mainHand = new ItemStack(null, 0);
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.SUPPLIERS.get(type);
        health = m_21233_();
    }

    public void m_8119_() {
        super.m_8119_();
        m_8107_();
    }

    public void m_8107_() {}
    public double m_21133_(Attribute attribute) { return attributes.getValue(attribute); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    public void m_5634_(float amount) {
        if (health > 0) {
            m_21153_(health + amount);
        }
    }

    public RandomSource m_217043_() { return f_19796_; }
    public ItemStack m_21120_(InteractionHand hand) { return mainHand; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { mainHand = stack; }
    public boolean m_7301_(MobEffectInstance effect) { return true; }
    /**
     * Only reports the m_7301_ result; the game also adds the effect to the entity.
     */
    public boolean m_7292_(MobEffectInstance effect) { return m_7301_(effect); }

    protected int m_5639_(float fallDistance, float multiplier) {
        return (int) Math.ceil((fallDistance - 3.0F) * multiplier);
    }

    public void fall(float distance) { m_21153_(health - Math.max(0, m_5639_(distance, 1.0F))); }
}
