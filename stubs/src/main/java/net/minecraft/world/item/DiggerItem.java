// Stand-in of Minecraft's DiggerItem for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
}
