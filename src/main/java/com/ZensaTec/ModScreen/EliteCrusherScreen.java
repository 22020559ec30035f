/*
 * Gives the elite crusher its own screen by passing the elite_crusher texture to
 * AbstractCrusherScreen, with no drawing or layout of its own.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.EliteCrusherMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class EliteCrusherScreen extends AbstractCrusherScreen<EliteCrusherMenu> {
    private static final ResourceLocation BG = new ResourceLocation("zensatec", "textures/gui/elite_crusher.png");

    public EliteCrusherScreen(EliteCrusherMenu menu, Inventory inv, Component title) {
        super(menu, inv, title, BG);
    }
}
