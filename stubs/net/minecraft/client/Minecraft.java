// Stand-in for Minecraft's client: only the camera entity.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Entity cameraEntity;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public Entity m_91288_() {
        return cameraEntity;
    }
}
