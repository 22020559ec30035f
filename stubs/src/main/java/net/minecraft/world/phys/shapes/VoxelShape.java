// Stand-in of Minecraft's VoxelShape for this mod: only what the mod and the loader call.
package net.minecraft.world.phys.shapes;

/**
 * Holds no geometry, unlike Minecraft's shapes.
 */
public class VoxelShape {
}
