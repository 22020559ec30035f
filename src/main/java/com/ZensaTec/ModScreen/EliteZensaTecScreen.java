/*
 * Gives EliteZensaTecMenu its screen by passing the elite_battery_factory texture to
 * AbstractZensaTecScreen, with no drawing or layout of its own.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.EliteZensaTecMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class EliteZensaTecScreen extends AbstractZensaTecScreen<EliteZensaTecMenu> {
    private static final ResourceLocation BG =
            new ResourceLocation("zensatec","textures/gui/elite_battery_factory.png");

    public EliteZensaTecScreen(EliteZensaTecMenu menu, Inventory inv, Component title) {
        super(menu, inv, title, BG);
    }
}
