// Stand-in of Minecraft's AbstractContainerScreen for this mod: only what the mod and the loader call.
package net.minecraft.client.gui.screens.inventory;

public abstract class AbstractContainerScreen<T extends net.minecraft.world.inventory.AbstractContainerMenu> extends net.minecraft.client.gui.screens.Screen {
}
