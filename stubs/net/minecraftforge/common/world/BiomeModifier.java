// Stand-in for Forge.
package net.minecraftforge.common.world;

import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;

/**
 * There is no codec method, which Forge's interface requires.
 */
public interface BiomeModifier {
    void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder);

    enum Phase {
        BEFORE_EVERYTHING, ADD, REMOVE, MODIFY, AFTER_EVERYTHING
    }
}
