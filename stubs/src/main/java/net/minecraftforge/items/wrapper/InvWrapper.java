// Stand-in of Forge's InvWrapper for this mod: only what the mod and the loader call.
package net.minecraftforge.items.wrapper;

public class InvWrapper implements net.minecraftforge.items.IItemHandler {
}
