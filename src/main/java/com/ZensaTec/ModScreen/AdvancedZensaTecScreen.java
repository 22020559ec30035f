/*
 * Advanced battery factory screen built on AbstractZensaTecScreen, differing only in the texture
 * it passes up.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.AdvancedZensaTecMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AdvancedZensaTecScreen extends AbstractZensaTecScreen<AdvancedZensaTecMenu> {

    /**
     * Resolved in the zensatec namespace and painted by the superclass under the energy gauge.
     */
    private static final ResourceLocation BG =
            new ResourceLocation("zensatec", "textures/gui/advanced_battery_factory.png");

    public AdvancedZensaTecScreen(AdvancedZensaTecMenu menu, Inventory inv, Component title) {
        super(menu, inv, title, BG);
    }
}
