// Stand-in of JEI's IGuiHelper for this mod: only what the mod and the loader call.
package mezz.jei.api.helpers;

public interface IGuiHelper {
}
