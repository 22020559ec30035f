// Stand-in of Forge's DeferredRegister for this mod: only what the mod and the loader call.
package net.minecraftforge.registries;

public class DeferredRegister<T> {
}
