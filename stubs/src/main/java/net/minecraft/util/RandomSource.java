// Stand-in of Minecraft's RandomSource for this mod: only what the mod and the loader call.
package net.minecraft.util;

public interface RandomSource {
}
