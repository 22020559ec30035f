// Stand-in of JEI's IModPlugin for this mod: only what the mod and the loader call.
package mezz.jei.api;

public interface IModPlugin {
}
