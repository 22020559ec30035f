// Stand-in of Minecraft's RecipeType for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CraftingRecipe> f_44107_ = simple(new ResourceLocation("crafting"));
    RecipeType<SmeltingRecipe> f_44108_ = simple(new ResourceLocation("smelting"));

    static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation id) {
        String name = id.toString();
        return new RecipeType<>() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}
