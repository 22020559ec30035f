// Stand-in of Minecraft's RandomizableContainerBlockEntity for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.entity;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
}
