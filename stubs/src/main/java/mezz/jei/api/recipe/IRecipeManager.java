// Stand-in of JEI's IRecipeManager for this mod: only what the mod and the loader call.
package mezz.jei.api.recipe;

import java.util.Collection;

public interface IRecipeManager {
    <T> void hideRecipes(RecipeType<T> recipeType, Collection<T> recipes);
}
