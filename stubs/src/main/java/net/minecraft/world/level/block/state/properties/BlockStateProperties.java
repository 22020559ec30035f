// Stand-in of Minecraft's BlockStateProperties for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
}
