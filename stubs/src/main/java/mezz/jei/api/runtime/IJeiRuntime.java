// Stand-in of JEI's IJeiRuntime for this mod: only what the mod and the loader call.
package mezz.jei.api.runtime;

import mezz.jei.api.recipe.IRecipeManager;

public interface IJeiRuntime {
    IRecipeManager getRecipeManager();

    IRecipesGui getRecipesGui();
}
