// Stand-in of Minecraft's BlockPlaceContext for this mod: only what the mod and the loader call.
package net.minecraft.world.item.context;

public class BlockPlaceContext extends UseOnContext {
}
