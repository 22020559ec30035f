// Stand-in of Minecraft's ClickType for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

public enum ClickType {
    PICKUP, QUICK_MOVE
}
