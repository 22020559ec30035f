// Stand-in of Minecraft's PickaxeItem for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
}
