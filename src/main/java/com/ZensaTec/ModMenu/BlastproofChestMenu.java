/*
 * Menu for a 27-slot container laid out as three rows of nine above the player's inventory and
 * hotbar. Opening and closing are reported to the container, validity is left to it, and
 * shift-click moves stacks between the chest grid and the player's slots.
 */
package com.ZensaTec.ModMenu;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class BlastproofChestMenu extends AbstractContainerMenu {
    private static final int CONTAINER_ROWS = 3;
    private static final int CONTAINER_COLUMNS = 9;
    private static final int CONTAINER_SIZE = CONTAINER_ROWS * CONTAINER_COLUMNS;

    private final Container container;

    public BlastproofChestMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, new SimpleContainer(CONTAINER_SIZE));
    }

    public BlastproofChestMenu(int containerId, Inventory inventory, Container container) {
        super(ModMenuTypes.BLASTPROOF_CHEST_MENU.get(), containerId);
        m_38869_(container, CONTAINER_SIZE);
        this.container = container;
        // Paired with m_5785_ in m_6877_, so the container sees each viewer open and close.
        container.m_5856_(inventory.f_35978_);

        for (int row = 0; row < CONTAINER_ROWS; row++) {
            for (int column = 0; column < CONTAINER_COLUMNS; column++) {
                m_38897_(new Slot(container, column + row * CONTAINER_COLUMNS, 8 + column * 18, 18 + row * 18));
            }
        }

        int inventoryY = 84;
        for (int row = 0; row < CONTAINER_ROWS; row++) {
            for (int column = 0; column < CONTAINER_COLUMNS; column++) {
                // Player inventory indexes 9–35 form the main rows. For example, row 1, column 2
                // maps to index 20 at y 102.
                m_38897_(new Slot(inventory, column + row * CONTAINER_COLUMNS + CONTAINER_COLUMNS, 8 + column * 18, inventoryY + row * 18));
            }
        }

        for (int column = 0; column < CONTAINER_COLUMNS; column++) {
            // Indexes 0–8 are the hotbar, drawn 58 pixels below the top of the main rows, at y
            // 142.
            m_38897_(new Slot(inventory, column, 8 + column * 18, inventoryY + 58));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.container.m_6542_(player);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        this.container.m_5785_(player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();
        // Chest slots 0–26 go to player slots 27–62, tried from the end. Player slots go into the
        // chest.
        if (index < CONTAINER_SIZE) {
            if (!m_38903_(stack, CONTAINER_SIZE, this.f_38839_.size(), true)) {
                return ItemStack.f_41583_;
            }
        } else if (!m_38903_(stack, 0, CONTAINER_SIZE, false)) {
            return ItemStack.f_41583_;
        }
        // A fully moved stack leaves the slot set to empty. A partial move only marks the slot
        // changed.
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        slot.m_142406_(player, stack);
        return copy;
    }
}
