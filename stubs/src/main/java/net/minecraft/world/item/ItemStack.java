// Stand-in of Minecraft's ItemStack for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

public class ItemStack {
}
