// Stand-in of Minecraft's EntityType for this mod: only what the mod and the loader call.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /** Types of the stand-in's own entities; players are never made through a factory. */
    public static final EntityType<Player> PLAYER = new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F, 32, 2, "minecraft:player");
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, MobCategory.MISC, 0.25F, 0.25F, 6, 20, "minecraft:item");

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width, height;
    private final int trackingRange, updateInterval;
    private final String id;

    public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, int trackingRange, int updateInterval, String id) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.trackingRange = trackingRange;
        this.updateInterval = updateInterval;
        this.id = id;
    }

    public T create(Level level) { return factory.create(this, level); }

    public MobCategory getCategory() { return category; }

    public float getWidth() { return width; }

    public float getHeight() { return height; }

    public int getTrackingRange() { return trackingRange; }

    public int getUpdateInterval() { return updateInterval; }

    public String getBuildId() { return id; }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;
        private int trackingRange = 5, updateInterval = 3;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20702_(int range) {
            trackingRange = range;
            return this;
        }

        public Builder<T> m_20717_(int interval) {
            updateInterval = interval;
            return this;
        }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, width, height, trackingRange, updateInterval, id); }
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
