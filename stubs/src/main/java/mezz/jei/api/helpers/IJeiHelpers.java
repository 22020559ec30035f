// Stand-in of JEI's IJeiHelpers for this mod: only what the mod and the loader call.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
