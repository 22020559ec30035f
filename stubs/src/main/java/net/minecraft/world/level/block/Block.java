// Stand-in of Minecraft's Block for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block;

public class Block extends net.minecraft.world.level.block.state.BlockBehaviour implements net.minecraft.world.level.ItemLike {
}
