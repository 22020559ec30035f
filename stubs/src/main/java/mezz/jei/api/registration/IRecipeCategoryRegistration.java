// Stand-in of JEI's IRecipeCategoryRegistration for this mod: only what the mod and the loader call.
package mezz.jei.api.registration;

public interface IRecipeCategoryRegistration {
}
