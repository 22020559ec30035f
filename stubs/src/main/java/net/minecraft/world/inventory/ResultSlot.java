// Stand-in of Minecraft's ResultSlot for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

public class ResultSlot extends Slot {
}
