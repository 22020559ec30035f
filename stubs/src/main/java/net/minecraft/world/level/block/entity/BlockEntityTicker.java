// Stand-in of Minecraft's BlockEntityTicker for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.entity;

public interface BlockEntityTicker<T extends BlockEntity> {
}
