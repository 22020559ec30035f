/*
 * Gives the elite virtual miner its own screen by passing the elite_virtual_miner texture to
 * AbstractVirtualMinerScreen; this class supplies only that texture and adds no behavior.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.EliteVirtualMinerMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class EliteVirtualMinerScreen
        extends AbstractVirtualMinerScreen<EliteVirtualMinerMenu> {

    private static final ResourceLocation BACKGROUND =
            new ResourceLocation("zensatec", "textures/gui/elite_virtual_miner.png");

    public EliteVirtualMinerScreen(EliteVirtualMinerMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title, BACKGROUND);
    }
}
