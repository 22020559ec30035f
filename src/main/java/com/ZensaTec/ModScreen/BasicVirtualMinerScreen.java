/*
 * Basic virtual miner screen. AbstractVirtualMinerScreen supplies the layout and drawing, and this
 * class only names the texture.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.BasicVirtualMinerMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class BasicVirtualMinerScreen extends AbstractVirtualMinerScreen<BasicVirtualMinerMenu> {

    /**
     * Handed up unchanged and drawn by the superclass beneath the energy gauge each frame.
     */
    private static final ResourceLocation BACKGROUND =
            new ResourceLocation("zensatec", "textures/gui/basic_virtual_miner.png");

    public BasicVirtualMinerScreen(BasicVirtualMinerMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title, BACKGROUND);
    }
}
