// Stand-in of Minecraft's Ingredient for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

public class Ingredient implements java.util.function.Predicate<net.minecraft.world.item.ItemStack> {
}
