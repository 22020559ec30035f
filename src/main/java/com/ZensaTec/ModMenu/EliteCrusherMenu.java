/*
 * Binds the elite crusher menu type to AbstractCrusherMenu; both constructors forward their
 * arguments unchanged.
 */
package com.ZensaTec.ModMenu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;

public class EliteCrusherMenu extends AbstractCrusherMenu {
    public EliteCrusherMenu(int id, Inventory inv) {
        super(ModMenuTypes.ELITE_CRUSHER_MENU.get(), id, inv);
    }
    /**
     * This form passes an existing container and data through.
     */
    public EliteCrusherMenu(int id, Inventory inv, Container container, ContainerData data) {
        super(ModMenuTypes.ELITE_CRUSHER_MENU.get(), id, inv, container, data);
    }
}
