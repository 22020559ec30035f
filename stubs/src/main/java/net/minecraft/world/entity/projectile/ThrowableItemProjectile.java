// Stand-in of Minecraft's ThrowableItemProjectile for this mod: only what the mod and the loader call.
package net.minecraft.world.entity.projectile;

public abstract class ThrowableItemProjectile extends ThrowableProjectile {
}
