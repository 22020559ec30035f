// Stand-in of Minecraft's SmeltingRecipe for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

public class SmeltingRecipe extends AbstractCookingRecipe {
}
