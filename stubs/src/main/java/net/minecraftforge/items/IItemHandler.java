// Stand-in of Forge's IItemHandler for this mod: only what the mod and the loader call.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    /** Returns what was (or would be, when simulating) taken out. */
    ItemStack extractItem(int slot, int amount, boolean simulate);
}
