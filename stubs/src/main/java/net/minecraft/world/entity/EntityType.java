// Stand-in of Minecraft's EntityType for this mod: only what the mod and the loader call.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /** Types of the stand-in's own entities. */
    public static final EntityType<Player> PLAYER = new EntityType<>(0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(0.25F, 0.25F);

    private final float width, height;

    public EntityType(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() { return width; }

    public float getHeight() { return height; }

    public static class Builder<T extends Entity> {
        private float width = 0.6F, height = 1.8F;

        private Builder() { }

        /**
         * Factory and category are dropped here; Minecraft keeps them on the type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(); }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Tracking range is dropped here; Minecraft stores it on the built type.
         */
        public Builder<T> m_20702_(int range) {
            return this;
        }

        public Builder<T> m_20717_(int interval) {
            return this;
        }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(width, height); }
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
