// Stand-in of JEI's JeiPlugin for this mod: only what the mod and the loader call.
package mezz.jei.api;

public @interface JeiPlugin {
}
