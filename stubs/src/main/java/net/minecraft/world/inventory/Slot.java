// Stand-in of Minecraft's Slot for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container f_40218_;
    private final int slot;

    public Slot(Container container, int slot, int x, int y) {
        this.f_40218_ = container;
        this.slot = slot;
    }

    public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }

    public boolean m_6657_() { return !m_7993_().m_41619_(); }

    public void m_5852_(ItemStack stack) {
        f_40218_.m_6836_(slot, stack);
        m_6654_();
    }

    public boolean m_5857_(ItemStack stack) { return true; }

    public int m_6641_() { return f_40218_.m_6893_(); }

    /** How many of this stack the slot holds at most. */
    public int getMaxStackSize(ItemStack stack) { return Math.min(m_6641_(), stack.m_41741_()); }

    public void m_6654_() { f_40218_.m_6596_(); }

    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }

    public void m_40234_(ItemStack newStack, ItemStack oldStack) { }

    public ItemStack remove(int amount) { return f_40218_.m_7407_(slot, amount); }
}
