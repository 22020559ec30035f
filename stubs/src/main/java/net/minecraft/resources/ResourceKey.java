// Stand-in of Minecraft's ResourceKey for this mod: only what the mod and the loader call.
package net.minecraft.resources;

public class ResourceKey<T> {
}
