// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
    /**
     * This is a plain location, while Minecraft keys the tab with a resource key.
     */
    public static final ResourceLocation f_256731_ = new ResourceLocation("spawn_eggs");
}
