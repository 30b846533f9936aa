// Stand-in for Minecraft's BlockPathTypes.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    DANGER_FIRE, WATER, WATER_BORDER, COCOA, FENCE
}
