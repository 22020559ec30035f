// Stand-in of Minecraft's Player for this mod: only what the mod and the loader call.
package net.minecraft.world.entity.player;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
}
