// Stand-in of Minecraft's TieredItem for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

public class TieredItem extends Item {
}
