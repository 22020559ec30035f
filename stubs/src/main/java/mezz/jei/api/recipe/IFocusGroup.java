// Stand-in of JEI's IFocusGroup for this mod: only what the mod and the loader call.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
