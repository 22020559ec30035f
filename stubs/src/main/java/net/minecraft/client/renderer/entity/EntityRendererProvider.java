// Stand-in of Minecraft's EntityRendererProvider for this mod: only what the mod and the loader call.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
    EntityRenderer<T> create(Context context);

    public static class Context {
    }
}
