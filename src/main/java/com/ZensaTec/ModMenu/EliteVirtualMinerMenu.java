/*
 * Binds the elite virtual miner menu type to AbstractVirtualMinerMenu, passing every constructor
 * argument through unchanged.
 */
package com.ZensaTec.ModMenu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;

public class EliteVirtualMinerMenu extends AbstractVirtualMinerMenu {
    /**
     * Short form with no container or data; the parent decides what backs the slots.
     */
    public EliteVirtualMinerMenu(int containerId, Inventory inventory) {
        super(ModMenuTypes.ELITE_VIRTUAL_MINER_MENU.get(), containerId, inventory);
    }
    public EliteVirtualMinerMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
        super(ModMenuTypes.ELITE_VIRTUAL_MINER_MENU.get(), containerId, inventory, container, data);
    }
}
