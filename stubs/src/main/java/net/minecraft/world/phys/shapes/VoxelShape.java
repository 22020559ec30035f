// Stand-in of Minecraft's VoxelShape for this mod: only what the mod and the loader call.
package net.minecraft.world.phys.shapes;

/** A single box, in block units (0..1 spans one block). */
public class VoxelShape {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    @Override public String toString() {
        return "Box[" + minX + "," + minY + "," + minZ + " -> " + maxX + "," + maxY + "," + maxZ + "]";
    }
}
