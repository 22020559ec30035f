// Stand-in of JEI's IRecipeCatalystRegistration for this mod: only what the mod and the loader call.
package mezz.jei.api.registration;

public interface IRecipeCatalystRegistration {
}
