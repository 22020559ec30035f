// Stand-in of Forge's InvWrapper for this mod: only what the mod and the loader call.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** Item handler view of a Container's slots. */
public class InvWrapper implements net.minecraftforge.items.IItemHandler {
    private final Container inv;

    public InvWrapper(Container inv) { this.inv = inv; }

    @Override public int getSlots() { return inv.m_6643_(); }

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
