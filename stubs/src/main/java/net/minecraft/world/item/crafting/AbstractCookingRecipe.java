// Stand-in of Minecraft's AbstractCookingRecipe for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

public abstract class AbstractCookingRecipe implements Recipe<net.minecraft.world.Container> {
}
