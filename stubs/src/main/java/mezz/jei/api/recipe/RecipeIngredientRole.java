// Stand-in of JEI's RecipeIngredientRole for this mod: only what the mod and the loader call.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT, OUTPUT
}
