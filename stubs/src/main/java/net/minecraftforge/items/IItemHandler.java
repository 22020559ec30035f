// Stand-in of Forge's IItemHandler for this mod: only what the mod and the loader call.
package net.minecraftforge.items;

public interface IItemHandler {
}
