// Stand-in of Minecraft's AbstractCookingRecipe for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractCookingRecipe implements Recipe<Container> {
    private final RecipeType<?> type;
    private final ResourceLocation id;
    private final String group;
    private final Ingredient ingredient;
    private final ItemStack result;

    protected AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, String group, Ingredient ingredient, ItemStack result) {
        this.type = type;
        this.id = id;
        this.group = group;
        this.ingredient = ingredient;
        this.result = result;
    }

    /** Matches on the container's first slot. */
    @Override
    public boolean m_5818_(Container container, Level level) {
        return ingredient.test(container.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return result;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeType<?> getType() {
        return type;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        NonNullList<Ingredient> list = NonNullList.m_122780_(1, Ingredient.f_43901_);
        list.set(0, ingredient);
        return list;
    }

    @Override
    public String m_6076_() {
        return group;
    }
}
