// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.world.entity.*;

public class Minecraft {
    /**
     * The instance is built when this class loads; Minecraft sets it only when the client starts.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public Entity cameraEntity;

    public static Minecraft m_91087_() { return INSTANCE; }
    public Entity m_91288_() { return cameraEntity; }
}
