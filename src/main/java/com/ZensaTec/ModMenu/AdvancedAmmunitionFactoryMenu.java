/*
 * Advanced ammunition factory menu: both constructors pass ADVANCED_AMMUNITION_FACTORY_MENU to the
 * shared factory menu.
 */
package com.ZensaTec.ModMenu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;

public class AdvancedAmmunitionFactoryMenu extends AbstractAmmunitionFactoryMenu {
    /**
     * Builds an empty container and data of its own.
     */
    public AdvancedAmmunitionFactoryMenu(int containerId, Inventory playerInventory) {
        super(ModMenuTypes.ADVANCED_AMMUNITION_FACTORY_MENU.get(), containerId, playerInventory);
    }

    /**
     * Uses the machine's own container and data.
     */
    public AdvancedAmmunitionFactoryMenu(int containerId, Inventory playerInventory, Container container, ContainerData data) {
        super(ModMenuTypes.ADVANCED_AMMUNITION_FACTORY_MENU.get(), containerId, playerInventory, container, data);
    }
}
