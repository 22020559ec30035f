// Stand-in of JEI's IRecipeRegistration for this mod: only what the mod and the loader call.
package mezz.jei.api.registration;

public interface IRecipeRegistration {
}
