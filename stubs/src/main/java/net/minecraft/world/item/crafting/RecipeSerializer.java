// Stand-in of Minecraft's RecipeSerializer for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T extends Recipe<?>> {
}
