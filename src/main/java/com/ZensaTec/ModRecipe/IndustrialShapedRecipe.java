/*
 * Adapts an ordinary shaped recipe to a five-slot cross layout: the top, left, center, right and
 * bottom cells of a 3x3 grid. Most recipe queries are forwarded to the wrapped ShapedRecipe. There
 * are two exceptions: matching also requires an IndustrialCraftingContainer, and the serializer
 * reported is the mod's own. getIndustrialIngredients centers the shaped pattern in a 3x3 grid and
 * reads the five cross cells from it. The nested Serializer stores only the wrapped recipe, in the
 * shaped format, and rewraps it on load.
 */
package com.ZensaTec.ModRecipe;

import com.google.gson.JsonObject;

import java.util.Arrays;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * An Industrial Crafting recipe wrapping a shaped recipe whose ingredients are mapped onto a cross-shaped grid.
 */
public final class IndustrialShapedRecipe implements CraftingRecipe {
    public static final int SLOT_TOP = 0;
    public static final int SLOT_LEFT = 1;
    public static final int SLOT_CENTER = 2;
    public static final int SLOT_RIGHT = 3;
    public static final int SLOT_BOTTOM = 4;

    public static final int SLOT_COUNT = 5;

    /**
     * Cell i of the 3x3 grid sits at row i / 3, column i % 3, so cells 1, 3, 4, 5 and 7 form the
     * cross.
     */
    private static final int GRID_SIZE = 3;
    // Positions of the cross slots within a 3x3 grid: top, left, center, right, bottom.
    private static final int[] CROSS_GRID_INDICES = {1, 3, 4, 5, 7};

    private final ShapedRecipe delegate;

    public IndustrialShapedRecipe(ShapedRecipe delegate) {
        this.delegate = delegate;
    }

    public boolean matches(CraftingContainer container, Level level) {
        // The type check runs first and short-circuits, so a container of any other type fails
        // without the delegate being consulted.
        return container instanceof IndustrialCraftingContainer && delegate.m_5818_(container, level);
    }

    public ItemStack assemble(CraftingContainer container, RegistryAccess registryAccess) {
        return delegate.m_5874_(container, registryAccess);
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return delegate.m_8004_(width, height);
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return delegate.m_8043_(registryAccess);
    }

    @Override
    public ResourceLocation m_6423_() {
        return delegate.m_6423_();
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return delegate.m_7527_();
    }

    public NonNullList<Ingredient> getIndustrialIngredients() {
        NonNullList<Ingredient> result = NonNullList.m_122780_(SLOT_COUNT, Ingredient.f_43901_);
        int width = delegate.m_44220_();
        int height = delegate.m_44221_();
        // A pattern outside 1..3 in either dimension, or one whose ingredient count differs from
        // width*height, returns five f_43901_ fillers instead of throwing.
        if (width < 1 || width > GRID_SIZE || height < 1 || height > GRID_SIZE) {
            return result;
        }
        NonNullList<Ingredient> shapedIngredients = delegate.m_7527_();
        if (shapedIngredients.size() != width * height) {
            return result;
        }

        Ingredient[] centeredGrid = new Ingredient[GRID_SIZE * GRID_SIZE];
        Arrays.fill(centeredGrid, Ingredient.f_43901_);

        // Integer division centers the pattern, pushing it toward the top-left when the spare
        // space is odd. A 2-wide, 1-high recipe gets offsetX 0 and offsetY 1, so its ingredients
        // land in cells 3 and 4, which become the left and center slots.
        int offsetX = (GRID_SIZE - width) / 2;
        int offsetY = (GRID_SIZE - height) / 2;
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                int sourceIndex = row * width + column;
                int targetIndex = (row + offsetY) * GRID_SIZE + (column + offsetX);
                centeredGrid[targetIndex] = shapedIngredients.get(sourceIndex);
            }
        }

        // Corner cells 0, 2, 6 and 8 are never read, so a full 3x3 recipe loses its corner
        // ingredients here.
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            result.set(slot, centeredGrid[CROSS_GRID_INDICES[slot]]);
        }
        return result;
    }

    public Ingredient getIndustrialIngredient(int slot) {
        if (slot < 0 || slot >= SLOT_COUNT) {
            return Ingredient.f_43901_;
        }
        // Each call rebuilds the whole five-slot list.
        return getIndustrialIngredients().get(slot);
    }

    @Override
    public String m_6076_() {
        return delegate.m_6076_();
    }

    @Override
    public CraftingBookCategory m_245232_() {
        return delegate.m_245232_();
    }

    @Override
    public boolean m_5598_() {
        return delegate.m_5598_();
    }

    @Override
    public boolean m_271738_() {
        return delegate.m_271738_();
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        // Reports the mod's registered serializer instead of the delegate's; get() resolves only
        // once ModRecipeSerializers has been registered.
        return ModRecipeSerializers.INDUSTRIAL_CRAFTING.get();
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        // Both Container overloads cast to CraftingContainer, so callers must pass one; any other
        // Container throws ClassCastException.
        return assemble((CraftingContainer) container, access);
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        return matches((CraftingContainer) container, level);
    }

    public static final class Serializer implements RecipeSerializer<IndustrialShapedRecipe> {
        @Override
        public IndustrialShapedRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
            ShapedRecipe shaped = RecipeSerializer.f_44076_.m_6729_(recipeId, json);
            return new IndustrialShapedRecipe(shaped);
        }

        @Nullable
        @Override
        public IndustrialShapedRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
            ShapedRecipe shaped = RecipeSerializer.f_44076_.m_8005_(recipeId, buffer);
            // A null shaped result passes through as null instead of being wrapped.
            return shaped == null ? null : new IndustrialShapedRecipe(shaped);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, IndustrialShapedRecipe recipe) {
            // Only the wrapped recipe is written, which m_8005_ above reads back and rewraps.
            RecipeSerializer.f_44076_.m_6178_(buffer, recipe.delegate);
        }
    }
}
