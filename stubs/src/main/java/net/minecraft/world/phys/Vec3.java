// Stand-in of Minecraft's Vec3 for this mod: only what the mod and the loader call.
package net.minecraft.world.phys;

public class Vec3 {
}
