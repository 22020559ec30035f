/*
 * Basic virtual miner menu: both constructors only pass BASIC_VIRTUAL_MINER_MENU to the shared
 * miner menu.
 */
package com.ZensaTec.ModMenu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;

public class BasicVirtualMinerMenu extends AbstractVirtualMinerMenu {
    /**
     * Creates a fresh empty container and data.
     */
    public BasicVirtualMinerMenu(int containerId, Inventory playerInventory) {
        super(ModMenuTypes.BASIC_VIRTUAL_MINER_MENU.get(), containerId, playerInventory);
    }

    /**
     * Binds to the machine's own container and data.
     */
    public BasicVirtualMinerMenu(int containerId, Inventory playerInventory, Container container, ContainerData data) {
        super(ModMenuTypes.BASIC_VIRTUAL_MINER_MENU.get(), containerId, playerInventory, container, data);
    }
}
