/*
 * Advanced crusher menu: each constructor only supplies ADVANCED_CRUSHER_MENU to
 * AbstractCrusherMenu.
 */
package com.ZensaTec.ModMenu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;

public class AdvancedCrusherMenu extends AbstractCrusherMenu {
    public AdvancedCrusherMenu(int id, Inventory inv) {
        super(ModMenuTypes.ADVANCED_CRUSHER_MENU.get(), id, inv);
    }

    /**
     * This form takes the machine's container and data instead of empty ones.
     */
    public AdvancedCrusherMenu(int id, Inventory inv, Container container, ContainerData data) {
        super(ModMenuTypes.ADVANCED_CRUSHER_MENU.get(), id, inv, container, data);
    }
}
