// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.*;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    public EventBus modEventBus;

    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    /**
     * Gives null until modEventBus is set, while Forge returns the mod's bus.
     */
    public EventBus getModEventBus() { return modEventBus; }
}
