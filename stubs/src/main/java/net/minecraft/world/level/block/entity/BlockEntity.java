// Stand-in of Minecraft's BlockEntity for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
