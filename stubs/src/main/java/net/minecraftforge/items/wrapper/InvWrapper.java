// Stand-in of Forge's InvWrapper for this mod: only what the mod and the loader call.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** Item handler view of a Container's slots. */
public class InvWrapper implements net.minecraftforge.items.IItemHandler {
    private final Container inv;

    public InvWrapper(Container inv) { this.inv = inv; }

    @Override public int getSlots() { return inv.m_6643_(); }

    @Override public ItemStack getStackInSlot(int slot) { return inv.m_8020_(slot); }

    @Override public int getSlotLimit(int slot) { return inv.m_6893_(); }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        ItemStack current = inv.m_8020_(slot);
        int room = Math.min(getSlotLimit(slot), stack.m_41741_());
        if (!current.m_41619_()) {
            if (!ItemStack.m_150942_(current, stack)) return stack;
            room -= current.m_41613_();
        }
        int moved = Math.min(Math.max(room, 0), stack.m_41613_());
        if (moved == 0) return stack;
        if (!simulate) {
            if (current.m_41619_()) {
                ItemStack placed = stack.m_41777_();
                placed.m_41764_(moved);
                inv.m_6836_(slot, placed);
            } else {
                current.m_41769_(moved);
            }
            inv.m_6596_();
        }
        if (moved == stack.m_41613_()) return ItemStack.f_41583_;
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(moved);
        return rest;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack current = inv.m_8020_(slot);
        if (amount <= 0 || current.m_41619_()) return ItemStack.f_41583_;
        int taken = Math.min(amount, current.m_41613_());
        if (simulate) {
            ItemStack copy = current.m_41777_();
            copy.m_41764_(taken);
            return copy;
        }
        ItemStack removed = inv.m_7407_(slot, taken);
        inv.m_6596_();
        return removed;
    }
}
