// Stand-in of Minecraft's ThrowableProjectile for this mod: only what the mod and the loader call.
package net.minecraft.world.entity.projectile;

public abstract class ThrowableProjectile extends Projectile {
}
