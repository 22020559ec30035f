// Stand-in of Minecraft's SwordItem for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
}
