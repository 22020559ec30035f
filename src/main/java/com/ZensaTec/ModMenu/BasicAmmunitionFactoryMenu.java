/*
 * Basic ammunition factory menu: both constructors pass BASIC_AMMUNITION_FACTORY_MENU to the
 * shared factory menu.
 */
package com.ZensaTec.ModMenu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;

public class BasicAmmunitionFactoryMenu extends AbstractAmmunitionFactoryMenu {
    /**
     * Builds an empty container and data of its own.
     */
    public BasicAmmunitionFactoryMenu(int containerId, Inventory playerInventory) {
        super(ModMenuTypes.BASIC_AMMUNITION_FACTORY_MENU.get(), containerId, playerInventory);
    }

    /**
     * Uses the machine's own container and data.
     */
    public BasicAmmunitionFactoryMenu(int containerId, Inventory playerInventory, Container container, ContainerData data) {
        super(ModMenuTypes.BASIC_AMMUNITION_FACTORY_MENU.get(), containerId, playerInventory, container, data);
    }
}
