// Stand-in of Minecraft's Entity for this mod: only what the mod and the loader call.
package net.minecraft.world.entity;

public abstract class Entity {
}
