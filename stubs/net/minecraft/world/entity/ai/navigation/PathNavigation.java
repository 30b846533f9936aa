// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class PathNavigation {
    public boolean canOpenDoors;
    public boolean canFloat;
    public boolean canPassDoors = true;
    public Vec3 target;
    public double speedModifier;

    public PathNavigation(Mob mob, Level level) {}
    public void m_26440_(boolean canOpenDoors) { this.canOpenDoors = canOpenDoors; }
    public void m_7008_(boolean canFloat) { this.canFloat = canFloat; }
    public void m_26443_(boolean canPassDoors) { this.canPassDoors = canPassDoors; }

    /**
     * Always returns true, while Minecraft returns false when it finds no path.
     */
    public boolean m_26519_(double x, double y, double z, double speedModifier) {
        target = new Vec3(x, y, z);
        this.speedModifier = speedModifier;
        return true;
    }

    public void m_26573_() { target = null; }
}
