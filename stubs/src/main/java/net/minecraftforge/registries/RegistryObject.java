// Stand-in of Forge's RegistryObject for this mod: only what the mod and the loader call.
package net.minecraftforge.registries;

public class RegistryObject<T> implements java.util.function.Supplier<T> {
}
