// Stand-in of JEI's RecipeTypes for this mod: only what the mod and the loader call.
package mezz.jei.api.constants;

public class RecipeTypes {
}
