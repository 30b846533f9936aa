// Stand-in for Minecraft.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.*;

public class SynchedEntityData {
    private static int nextId;

    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializers.Serializer<T> serializer) {
        return new EntityDataAccessor<>(nextId++);
    }

    /**
     * Discards the value; Minecraft stores it for later reads.
     */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {}
}
