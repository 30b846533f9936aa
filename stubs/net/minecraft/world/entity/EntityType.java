// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

/**
 * As a record, two types with equal components are equal; the game's EntityType compares by
 * identity.
 */
public record EntityType<T extends Entity>(EntityFactory<T> factory, String id, MobCategory category, EntityDimensions dimensions, int trackingRange) {
    public static final EntityType<Player> PLAYER = new EntityType<>(null, "player", MobCategory.MISC, new EntityDimensions(0.6F, 1.8F), 5);

    public T m_20615_(Level level) { return factory.create(this, level); }

    @Override
    public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, int trackingRange) {
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category, new EntityDimensions(0.6F, 1.8F), 5);
        }

        public Builder<T> m_20699_(float width, float height) { return new Builder<>(factory, category, new EntityDimensions(width, height), trackingRange); }
        public Builder<T> m_20702_(int range) { return new Builder<>(factory, category, dimensions, range); }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, id, category, dimensions, trackingRange); }
    }
}
