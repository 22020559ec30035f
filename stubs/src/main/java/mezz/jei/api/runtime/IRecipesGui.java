// Stand-in of JEI's IRecipesGui for this mod: only what the mod and the loader call.
package mezz.jei.api.runtime;

import java.util.List;
import mezz.jei.api.recipe.RecipeType;

public interface IRecipesGui {
    void showTypes(List<RecipeType<?>> recipeTypes);
}
