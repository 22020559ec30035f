// Stand-in of Minecraft's CraftingContainer for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

public interface CraftingContainer extends net.minecraft.world.Container {
}
