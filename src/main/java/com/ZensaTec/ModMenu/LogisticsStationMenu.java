/*
 * Menu for a 54-slot container shown as six rows of nine, with the player's inventory and hotbar
 * below. Opening and closing are reported to the container, validity is left to it, and
 * shift-click moves stacks between the grid and the player's slots.
 */
package com.ZensaTec.ModMenu;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class LogisticsStationMenu extends AbstractContainerMenu {
    private static final int CONTAINER_ROWS = 6;
    private static final int CONTAINER_COLUMNS = 9;
    private static final int CONTAINER_SIZE = CONTAINER_ROWS * CONTAINER_COLUMNS;

    private final Container container;

    public LogisticsStationMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, new SimpleContainer(CONTAINER_SIZE));
    }

    public LogisticsStationMenu(int containerId, Inventory inventory, Container container) {
        super(ModMenuTypes.LOGISTICS_STATION_MENU.get(), containerId);
        m_38869_(container, CONTAINER_SIZE);
        this.container = container;
        // Matched by m_5785_ in m_6877_, so the container sees each viewer open and close.
        container.m_5856_(inventory.f_35978_);

        for (int row = 0; row < CONTAINER_ROWS; row++) {
            for (int column = 0; column < CONTAINER_COLUMNS; column++) {
                m_38897_(new Slot(container, column + row * CONTAINER_COLUMNS, 8 + column * 18, 18 + row * 18));
            }
        }

        // The player rows start at y 140, below the six container rows, which end at 18 + 5*18 +
        // 18 = 126.
        int inventoryY = 140;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < CONTAINER_COLUMNS; column++) {
                // The main rows use inventory indexes 9–35 and fill menu slots 54–80. For example,
                // row 0, column 0 is index 9 at y 140.
                m_38897_(new Slot(inventory, column + row * CONTAINER_COLUMNS + CONTAINER_COLUMNS, 8 + column * 18, inventoryY + row * 18));
            }
        }

        for (int column = 0; column < CONTAINER_COLUMNS; column++) {
            // Hotbar indexes 0–8 fill menu slots 81–89 at y 198.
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
        // Grid slots 0–53 go to player slots 54–89, tried from the end. Player slots go into the
        // grid.
        if (index < CONTAINER_SIZE) {
            if (!m_38903_(stack, CONTAINER_SIZE, this.f_38839_.size(), true)) {
                return ItemStack.f_41583_;
            }
        } else if (!m_38903_(stack, 0, CONTAINER_SIZE, false)) {
            return ItemStack.f_41583_;
        }
        // A stack left empty after the move clears the slot; otherwise the slot is only marked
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
