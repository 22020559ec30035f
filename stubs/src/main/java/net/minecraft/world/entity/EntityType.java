// Stand-in of Minecraft's EntityType for this mod: only what the mod and the loader call.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {

    public static class Builder<T extends Entity> {
    }

    public interface EntityFactory<T extends Entity> {
    }
}
