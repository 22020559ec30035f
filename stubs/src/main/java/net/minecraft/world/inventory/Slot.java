// Stand-in of Minecraft's Slot for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

public class Slot {
}
