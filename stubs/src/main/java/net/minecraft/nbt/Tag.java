// Stand-in of Minecraft's Tag for this mod: only what the mod and the loader call.
package net.minecraft.nbt;

public interface Tag {
}
