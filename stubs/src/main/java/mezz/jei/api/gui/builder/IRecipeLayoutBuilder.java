// Stand-in of JEI's IRecipeLayoutBuilder for this mod: only what the mod and the loader call.
package mezz.jei.api.gui.builder;

public interface IRecipeLayoutBuilder {
}
