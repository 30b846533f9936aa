// Stand-in for Minecraft.
package net.minecraft.core.particles;

import net.minecraft.resources.*;

public class ParticleTypes {
    /**
     * A ResourceLocation here; the game holds a particle type object.
     */
    public static final ResourceLocation f_123792_ = new ResourceLocation("angry_villager");
}
