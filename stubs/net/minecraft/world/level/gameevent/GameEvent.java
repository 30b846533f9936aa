// Stand-in for Minecraft.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent f_223708_ = new GameEvent("eat");
}
