// Stand-in of Minecraft's RecipeManager for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

public class RecipeManager {
}
