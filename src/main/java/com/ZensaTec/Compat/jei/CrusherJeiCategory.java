/*
 * Describes how the crushing recipe type appears in JEI: one input slot and one output slot drawn
 * over a crop of the basic crusher GUI texture, with the basic crusher block as the tab icon.
 * ZensaTecJeiPlugin creates it in registerCategories and gives it CrusherJeiRecipe values under
 * CRUSHING.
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

public final class CrusherJeiCategory implements IRecipeCategory<CrusherJeiRecipe> {
    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("zensatec", "textures/gui/basic_crusher.png");

    private final IDrawable background;
    private final IDrawable icon;

    public CrusherJeiCategory(IGuiHelper guiHelper) {
        // Crops the 176 by 80 pixel area starting at the texture's top-left corner; slot
        // coordinates in setRecipe are measured within this area.
        this.background = guiHelper.createDrawable(GUI_TEXTURE, 0, 0, 176, 80);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(ModBlocks.BASIC_CRUSHER.get()));
    }

    @Override
    public @NotNull RecipeType<CrusherJeiRecipe> getRecipeType() {
        // Must be the same constant the plugin passes to addRecipes, the catalysts and the
        // transfer handlers, so that JEI links them all to this category.
        return ZensaTecJeiPlugin.CRUSHING;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.m_237115_("jei.zensatec.category.crushing");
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
    public void setRecipe(IRecipeLayoutBuilder builder, CrusherJeiRecipe recipe, IFocusGroup focuses) {
        builder.addSlot(RecipeIngredientRole.INPUT, 48, 35)
            .setSlotName("input")
            .addIngredients(recipe.input());
        builder.addSlot(RecipeIngredientRole.OUTPUT, 124, 35)
            .setSlotName("output")
            .addItemStack(recipe.output());
    }

    @Override
    public ResourceLocation getRegistryName(CrusherJeiRecipe recipe) {
        return recipe.id();
    }
}
