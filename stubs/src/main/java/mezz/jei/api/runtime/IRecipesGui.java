// Stand-in of JEI's IRecipesGui for this mod: only what the mod and the loader call.
package mezz.jei.api.runtime;

public interface IRecipesGui {
}
