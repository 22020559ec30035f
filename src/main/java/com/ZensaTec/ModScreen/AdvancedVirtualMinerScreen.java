/*
 * Advanced virtual miner screen. AbstractVirtualMinerScreen does all the layout and drawing, and
 * this class only names the texture.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.AdvancedVirtualMinerMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AdvancedVirtualMinerScreen extends AbstractVirtualMinerScreen<AdvancedVirtualMinerMenu> {

    /**
     * Passed up unchanged and drawn by the superclass as the panel backdrop, beneath the energy
     * gauge.
     */
    private static final ResourceLocation BACKGROUND =
            new ResourceLocation("zensatec", "textures/gui/advanced_virtual_miner.png");

    public AdvancedVirtualMinerScreen(AdvancedVirtualMinerMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title, BACKGROUND);
    }
}
