// Stand-in of Minecraft's AxeItem for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
}
