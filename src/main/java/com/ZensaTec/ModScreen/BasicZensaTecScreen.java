/*
 * Basic battery factory screen on AbstractZensaTecScreen that differs only in the texture it
 * passes up.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.BasicZensaTecMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class BasicZensaTecScreen extends AbstractZensaTecScreen<BasicZensaTecMenu> {

    /**
     * Resolved in the zensatec namespace and painted by the superclass as the backdrop.
     */
    private static final ResourceLocation BG =
            new ResourceLocation("zensatec", "textures/gui/basic_battery_factory.png");

    public BasicZensaTecScreen(BasicZensaTecMenu menu, Inventory inv, Component title) {
        super(menu, inv, title, BG);
    }
}
