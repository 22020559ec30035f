// Stand-in of Minecraft's CraftingContainer for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

/** A width x height grid, slots row-major. */
public interface CraftingContainer extends net.minecraft.world.Container {
    int getWidth();

    int getHeight();
}
