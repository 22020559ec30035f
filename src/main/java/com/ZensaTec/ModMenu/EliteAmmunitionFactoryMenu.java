/*
 * Binds the elite ammunition factory menu type to AbstractAmmunitionFactoryMenu, which supplies
 * all other behaviour.
 */
package com.ZensaTec.ModMenu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;

public class EliteAmmunitionFactoryMenu extends AbstractAmmunitionFactoryMenu {
    /**
     * Forwards only the id and inventory, leaving the container and data to the parent.
     */
    public EliteAmmunitionFactoryMenu(int containerId, Inventory inventory) {
        super(ModMenuTypes.ELITE_AMMUNITION_FACTORY_MENU.get(), containerId, inventory);
    }

    public EliteAmmunitionFactoryMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
        super(ModMenuTypes.ELITE_AMMUNITION_FACTORY_MENU.get(), containerId, inventory, container, data);
    }
}
