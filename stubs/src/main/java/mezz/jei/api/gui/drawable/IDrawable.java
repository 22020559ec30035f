// Stand-in of JEI's IDrawable for this mod: only what the mod and the loader call.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
}
