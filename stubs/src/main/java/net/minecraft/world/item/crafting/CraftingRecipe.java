// Stand-in of Minecraft's CraftingRecipe for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

/** Over any container, not only crafting grids: the mod's own crafting recipe overrides the plain-container forms. */
public interface CraftingRecipe extends Recipe<net.minecraft.world.Container> {
    default CraftingBookCategory m_245232_() {
        return CraftingBookCategory.MISC;
    }

    @Override
    default RecipeType<?> getType() {
        return RecipeType.f_44107_;
    }
}
