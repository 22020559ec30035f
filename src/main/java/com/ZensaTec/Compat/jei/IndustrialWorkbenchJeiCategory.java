/*
 * Shows industrial workbench recipes in JEI. It reads the five-ingredient list of each
 * IndustrialShapedRecipe and places the entries in a plus-shaped grid beside a result slot, over a
 * crop of the workbench GUI texture. Unlike the other two categories, it works on the recipe class
 * directly rather than on a JEI-only record. The plugin can therefore register the recipes it
 * collects from the recipe manager without converting them.
 */
package com.ZensaTec.Compat.jei;

import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModRecipe.IndustrialShapedRecipe;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;

public final class IndustrialWorkbenchJeiCategory implements IRecipeCategory<IndustrialShapedRecipe> {
    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("zensatec", "textures/gui/industrial_workbench.png");

    private final IDrawable background;
    private final IDrawable icon;

    public IndustrialWorkbenchJeiCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createDrawable(GUI_TEXTURE, 0, 0, 176, 80);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(ModBlocks.INDUSTRIAL_WORKBENCH.get()));
    }

    @Override
    public @NotNull RecipeType<IndustrialShapedRecipe> getRecipeType() {
        return ZensaTecJeiPlugin.INDUSTRIAL_CRAFTING;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.m_237115_("jei.zensatec.category.industrial_crafting");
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
    public void setRecipe(IRecipeLayoutBuilder builder, IndustrialShapedRecipe recipe, IFocusGroup focuses) {
        // Ingredients are read by the IndustrialShapedRecipe slot constants, not by list order, so
        // the list must hold an entry at each of those five indexes or get throws. The positions
        // form a plus in 18-pixel steps around the center at (48,35): top and bottom are 18 above
        // and below it, left and right 18 to either side.
        NonNullList<Ingredient> ingredients = recipe.getIndustrialIngredients();
        addInput(builder, ingredients.get(IndustrialShapedRecipe.SLOT_TOP), 48, 17, "top");
        addInput(builder, ingredients.get(IndustrialShapedRecipe.SLOT_LEFT), 30, 35, "left");
        addInput(builder, ingredients.get(IndustrialShapedRecipe.SLOT_CENTER), 48, 35, "center");
        addInput(builder, ingredients.get(IndustrialShapedRecipe.SLOT_RIGHT), 66, 35, "right");
        addInput(builder, ingredients.get(IndustrialShapedRecipe.SLOT_BOTTOM), 48, 53, "bottom");
        // The result comes from m_8043_ called with RegistryAccess.f_243945_, because setRecipe
        // receives no registry access of its own.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 124, 35)
            .setSlotName("result")
            .addItemStack(recipe.m_8043_(RegistryAccess.f_243945_));
    }

    /**
     * The slot is always added, so every grid position keeps its name and place; when the m_43947_
     * check on the ingredient is true, the slot is simply left empty.
     */
    private static void addInput(IRecipeLayoutBuilder builder, Ingredient ingredient, int x, int y, String name) {
        IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.INPUT, x, y)
            .setSlotName(name);
        if (!ingredient.m_43947_()) {
            slot.addIngredients(ingredient);
        }
    }

    @Override
    public ResourceLocation getRegistryName(IndustrialShapedRecipe recipe) {
        return recipe.m_6423_();
    }
}
