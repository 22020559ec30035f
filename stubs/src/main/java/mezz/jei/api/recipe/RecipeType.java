// Stand-in of JEI's RecipeType for this mod: only what the mod and the loader call.
package mezz.jei.api.recipe;

public class RecipeType<T> {
}
