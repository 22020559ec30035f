/*
 * Basic crusher screen; all drawing comes from AbstractCrusherScreen, and only the background is
 * chosen here.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.BasicCrusherMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class BasicCrusherScreen extends AbstractCrusherScreen<BasicCrusherMenu> {

    /**
     * Texture in the zensatec namespace, drawn behind the energy gauge on every frame.
     */
    private static final ResourceLocation BG =
            new ResourceLocation("zensatec", "textures/gui/basic_crusher.png");

    public BasicCrusherScreen(BasicCrusherMenu menu, Inventory inv, Component title) {
        super(menu, inv, title, BG);
    }
}
