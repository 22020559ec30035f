// Stand-in of Minecraft's TransientCraftingContainer for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

public class TransientCraftingContainer implements CraftingContainer {
}
