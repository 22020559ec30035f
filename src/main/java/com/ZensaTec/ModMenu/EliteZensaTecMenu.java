/*
 * Provides two constructors, one with and one without an explicit container and data, and each
 * forwards to the parent with the same menu type.
 */
package com.ZensaTec.ModMenu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;

/**
 * Only binds the ELITE_BATTERY_FACTORY_MENU type. Everything else comes from
 * AbstractZensaTecMenu.
 */
public class EliteZensaTecMenu extends AbstractZensaTecMenu {
    public EliteZensaTecMenu(int id, Inventory inv) {
        super(ModMenuTypes.ELITE_BATTERY_FACTORY_MENU.get(), id, inv);
    }
    /**
     * Passes the caller's container and data straight through.
     */
    public EliteZensaTecMenu(int id, Inventory inv, Container container, ContainerData data) {
        super(ModMenuTypes.ELITE_BATTERY_FACTORY_MENU.get(), id, inv, container, data);
    }
}
