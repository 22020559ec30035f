// Stand-in of Minecraft's Inventory for this mod: only what the mod and the loader call.
package net.minecraft.world.entity.player;

public class Inventory implements net.minecraft.world.Container {
}
