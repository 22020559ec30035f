// Stand-in of Minecraft's StairBlock for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block;

public class StairBlock extends Block {
}
