// Stand-in of Minecraft's CraftingRecipe for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

public interface CraftingRecipe extends Recipe<net.minecraft.world.inventory.CraftingContainer> {
}
