// Stand-in of Minecraft's BlockState for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.state;

public class BlockState {
}
