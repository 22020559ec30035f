// Stand-in of Forge's IForgeRegistry for this mod: only what the mod and the loader call.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
}
