// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public class Item implements ItemLike {
    /**
     * Properties are ignored, while Minecraft reads them.
     */
    public Item(Properties properties) {}
    public Item m_5456_() { return this; }

    public static class Properties {
    }
}
