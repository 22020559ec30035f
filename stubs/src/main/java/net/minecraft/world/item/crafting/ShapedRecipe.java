// Stand-in of Minecraft's ShapedRecipe for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

public class ShapedRecipe implements CraftingRecipe {
}
