/*
 * Immutable record of one electric furnace entry for JEI: its id, input ingredient and output
 * stack.
 */
package com.ZensaTec.Compat.jei;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public record ElectricFurnaceJeiRecipe(ResourceLocation id, Ingredient input, ItemStack output) {
}
