/*
 * Adapts the shared saved-data item list to the Container interface so menus and miners can read
 * and change it. It keeps no items itself: every read and write goes straight to the saved data's
 * list, and each change marks that data dirty so it is written on the next save. Many wrappers may
 * exist at once, and all of them see the same stacks.
 */
package com.ZensaTec.ModBlocks.logisticsstation;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SharedLogisticsContainer implements Container {

    private final SharedLogisticsSavedData savedData;

    public SharedLogisticsContainer(SharedLogisticsSavedData savedData) {
        this.savedData = savedData;
    }

    private NonNullList<ItemStack> items() {
        return savedData.getItems();
    }

    @Override
    public int m_6643_() {
        return SharedLogisticsSavedData.SLOT_COUNT;
    }

    @Override
    public boolean m_7983_() {
        for (ItemStack itemStack : items()) {
            if (!itemStack.m_41619_()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items().get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        // Splits up to amount items off the slot; only a non-empty result counts as a change.
        ItemStack removed = ContainerHelper.m_18969_(items(), slot, amount);
        if (!removed.m_41619_()) {
            m_6596_();
        }

        return removed;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack removed = ContainerHelper.m_18966_(items(), slot);
        if (!removed.m_41619_()) {
            m_6596_();
        }

        return removed;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items().set(slot, stack);
        // Clamps after storing, which trims the stored stack itself because it is the same object;
        // a stack of 80 is cut to the container's max of 64.
        if (stack.m_41613_() > m_6893_()) {
            stack.m_41764_(m_6893_());
        }

        m_6596_();
    }

    @Override
    public void m_6596_() {
        savedData.m_77762_();
    }

    @Override
    public boolean m_6542_(Player player) {
        return player.m_6084_();
    }

    @Override
    public void m_6211_() {
        // The list keeps its 54 slots; clearing refills them with empty stacks rather than
        // shrinking it.
        items().clear();
        m_6596_();
    }
}
