// Stand-in of Minecraft's HoeItem for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
}
