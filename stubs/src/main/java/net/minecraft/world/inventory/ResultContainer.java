// Stand-in of Minecraft's ResultContainer for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

public class ResultContainer implements net.minecraft.world.Container {
}
