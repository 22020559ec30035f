// Stand-in of JEI's IRecipeCatalystRegistration for this mod: only what the mod and the loader call.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.item.ItemStack;

public interface IRecipeCatalystRegistration {
    void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... recipeTypes);
}
