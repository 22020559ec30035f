// Stand-in of Minecraft's Vec3i for this mod: only what the mod and the loader call.
package net.minecraft.core;

public class Vec3i {
}
