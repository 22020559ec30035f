// Stand-in of Minecraft's UseOnContext for this mod: only what the mod and the loader call.
package net.minecraft.world.item.context;

public class UseOnContext {
}
