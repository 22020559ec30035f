// Stand-in of Minecraft's Projectile for this mod: only what the mod and the loader call.
package net.minecraft.world.entity.projectile;

public abstract class Projectile extends net.minecraft.world.entity.Entity {
}
