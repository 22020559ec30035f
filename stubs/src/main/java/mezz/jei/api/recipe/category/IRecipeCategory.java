// Stand-in of JEI's IRecipeCategory for this mod: only what the mod and the loader call.
package mezz.jei.api.recipe.category;

public interface IRecipeCategory<T> {
}
