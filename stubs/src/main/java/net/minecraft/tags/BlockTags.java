// Stand-in of Minecraft's BlockTags for this mod: only what the mod and the loader call.
package net.minecraft.tags;

public class BlockTags {
}
