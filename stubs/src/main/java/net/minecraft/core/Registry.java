// Stand-in of Minecraft's Registry for this mod: only what the mod and the loader call.
package net.minecraft.core;

public interface Registry<T> {
}
