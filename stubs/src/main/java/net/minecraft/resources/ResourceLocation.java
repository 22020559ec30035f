// Stand-in of Minecraft's ResourceLocation for this mod: only what the mod and the loader call.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
}
