// Stand-in of Minecraft's BlockPos for this mod: only what the mod and the loader call.
package net.minecraft.core;

public class BlockPos extends Vec3i {
}
