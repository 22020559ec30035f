// Stand-in of Minecraft's EntityRenderer for this mod: only what the mod and the loader call.
package net.minecraft.client.renderer.entity;

public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {}
}
