/*
 * Basic battery factory menu: both constructors hand BASIC_BATTERY_FACTORY_MENU to
 * AbstractZensaTecMenu.
 */
package com.ZensaTec.ModMenu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;

public class BasicZensaTecMenu extends AbstractZensaTecMenu {
    public BasicZensaTecMenu(int id, Inventory inv) {
        super(ModMenuTypes.BASIC_BATTERY_FACTORY_MENU.get(), id, inv);
    }

    /**
     * This form binds the machine's container and data instead of empty ones.
     */
    public BasicZensaTecMenu(int id, Inventory inv, Container container, ContainerData data) {
        super(ModMenuTypes.BASIC_BATTERY_FACTORY_MENU.get(), id, inv, container, data);
    }
}
