// Stand-in of Minecraft's LivingEntity for this mod: only what the mod and the loader call.
package net.minecraft.world.entity;

public abstract class LivingEntity extends Entity {
}
