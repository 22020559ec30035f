/*
 * Advanced virtual miner menu: both constructors only pass ADVANCED_VIRTUAL_MINER_MENU to the
 * shared miner menu.
 */
package com.ZensaTec.ModMenu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;

public class AdvancedVirtualMinerMenu extends AbstractVirtualMinerMenu {
    /**
     * Creates a fresh empty container and data.
     */
    public AdvancedVirtualMinerMenu(int containerId, Inventory playerInventory) {
        super(ModMenuTypes.ADVANCED_VIRTUAL_MINER_MENU.get(), containerId, playerInventory);
    }

    /**
     * Binds to the machine's own container and data.
     */
    public AdvancedVirtualMinerMenu(int containerId, Inventory playerInventory, Container container, ContainerData data) {
        super(ModMenuTypes.ADVANCED_VIRTUAL_MINER_MENU.get(), containerId, playerInventory, container, data);
    }
}
