/*
 * Shared base for machine menus: it registers a block entity's machineData, lays out the player's
 * inventory and hotbar slots on an 18-pixel grid, and reads progress and energy back by the block
 * entity's DATA_ indices.
 */
package com.ZensaTec.ModMachine;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractMachineMenu extends AbstractContainerMenu {

    protected final ContainerData machineData;

    protected AbstractMachineMenu(MenuType<?> menuType,
                                  int containerId,
                                  Inventory playerInventory,
                                  ContainerData machineData) {
        super(menuType, containerId);
        // The data goes to m_38886_ with DATA_COUNT before m_38884_ registers it, so it must
        // follow the block entity's four-index layout.
        m_38886_(machineData, AbstractMachineBlockEntity.DATA_COUNT);
        this.machineData = machineData;
        m_38884_(machineData);
    }

    protected final void addPlayerInventory(Inventory playerInventory, int startX, int startY) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Covers inventory indices 9 to 35; e.g. row 1, column 2 gives index 20 at startX
                // + 36, startY + 18.
                m_38897_(new Slot(playerInventory, column + row * 9 + 9, startX + column * 18, startY + row * 18));
            }
        }
    }

    protected final void addPlayerHotbar(Inventory playerInventory, int startX, int startY) {
        for (int column = 0; column < 9; column++) {
            // Hotbar indices 0 to 8 share one row at startY.
            m_38897_(new Slot(playerInventory, column, startX + column * 18, startY));
        }
    }

    public int getProcessProgress() {
        return machineData.m_6413_(AbstractMachineBlockEntity.DATA_PROGRESS);
    }

    public int getProcessTimeTotal() {
        return machineData.m_6413_(AbstractMachineBlockEntity.DATA_PROGRESS_MAX);
    }

    public int getEnergyStored() {
        return machineData.m_6413_(AbstractMachineBlockEntity.DATA_ENERGY);
    }

    public int getEnergyCapacity() {
        return machineData.m_6413_(AbstractMachineBlockEntity.DATA_ENERGY_MAX);
    }
}
