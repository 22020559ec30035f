// Stand-in of Minecraft's RecipeType for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
