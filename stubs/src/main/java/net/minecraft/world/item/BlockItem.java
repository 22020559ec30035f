// Stand-in of Minecraft's BlockItem for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

public class BlockItem extends Item {
}
