// Stand-in of Minecraft's ShovelItem for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
}
