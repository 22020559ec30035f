// Stand-in of Forge's IItemHandler for this mod: only what the mod and the loader call.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    /** Returns what is left over (EMPTY when all of it fits). */
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

    /** Returns what was (or would be, when simulating) taken out. */
    ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);
}
