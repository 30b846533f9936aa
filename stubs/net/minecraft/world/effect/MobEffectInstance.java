// Stand-in for Minecraft.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect) {
    public MobEffect m_19544_() { return effect; }
}
