// Stand-in of Minecraft's TagKey for this mod: only what the mod and the loader call.
package net.minecraft.tags;

public class TagKey<T> {
}
