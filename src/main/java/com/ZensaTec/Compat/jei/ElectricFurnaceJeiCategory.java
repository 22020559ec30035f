/*
 * Describes how the electric furnace recipe type appears in JEI: one input slot and one output
 * slot over a crop of the electric furnace GUI texture, with the furnace block as the icon.
 * ZensaTecJeiPlugin registers it and supplies ElectricFurnaceJeiRecipe values under
 * ELECTRIC_FURNACE, built from smelting recipes plus a fixed set of extras.
 */
package com.ZensaTec.Compat.jei;

import com.ZensaTec.ModBlocks.ModBlocks;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public final class ElectricFurnaceJeiCategory implements IRecipeCategory<ElectricFurnaceJeiRecipe> {
    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("zensatec", "textures/gui/electric_furnace.png");

    private final IDrawable background;
    private final IDrawable icon;

    public ElectricFurnaceJeiCategory(IGuiHelper guiHelper) {
        // Uses a 176 by 80 crop from the texture origin, the same size as the other two
        // categories, so the slot positions below are relative to it.
        this.background = guiHelper.createDrawable(GUI_TEXTURE, 0, 0, 176, 80);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(ModBlocks.ELECTRIC_FURNACE.get()));
    }

    @Override
    public @NotNull RecipeType<ElectricFurnaceJeiRecipe> getRecipeType() {
        return ZensaTecJeiPlugin.ELECTRIC_FURNACE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.m_237115_("jei.zensatec.category.electric_furnace");
    }

    @Override
    public @NotNull IDrawable getBackground() {
        return background;
    }

    @Override
    public @NotNull IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ElectricFurnaceJeiRecipe recipe, IFocusGroup focuses) {
        // The input sits above and to the left of the output (56,17 against 116,35), unlike the
        // crusher layout, where both slots share one row.
        builder.addSlot(RecipeIngredientRole.INPUT, 56, 17)
            .setSlotName("input")
            .addIngredients(recipe.input());
        builder.addSlot(RecipeIngredientRole.OUTPUT, 116, 35)
            .setSlotName("output")
            .addItemStack(recipe.output());
    }

    @Override
    public ResourceLocation getRegistryName(ElectricFurnaceJeiRecipe recipe) {
        return recipe.id();
    }
}
