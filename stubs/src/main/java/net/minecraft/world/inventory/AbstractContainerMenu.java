// Stand-in of Minecraft's AbstractContainerMenu for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
}
