// Stand-in of Minecraft's ThrownItemRenderer for this mod: only what the mod and the loader call.
package net.minecraft.client.renderer.entity;

public class ThrownItemRenderer<T extends net.minecraft.world.entity.Entity> extends EntityRenderer<T> {
    public ThrownItemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
