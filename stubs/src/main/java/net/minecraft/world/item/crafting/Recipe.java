// Stand-in of Minecraft's Recipe for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends net.minecraft.world.Container> {
    boolean m_5818_(C container, Level level);

    ItemStack m_5874_(C container, RegistryAccess access);

    boolean m_8004_(int width, int height);

    ItemStack m_8043_(RegistryAccess access);

    ResourceLocation m_6423_();

    RecipeSerializer<?> m_7707_();

    RecipeType<?> getType();

    NonNullList<Ingredient> m_7527_();

    default String m_6076_() {
        return "";
    }

    default boolean m_5598_() {
        return false;
    }

    default boolean m_271738_() {
        return true;
    }
}
