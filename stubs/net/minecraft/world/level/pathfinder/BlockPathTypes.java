// Stand-in for Minecraft.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    DANGER_FIRE, WATER, WATER_BORDER, COCOA, FENCE
}
