/*
 * Advanced crusher screen that inherits all drawing from AbstractCrusherScreen and only picks its
 * background.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.AdvancedCrusherMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AdvancedCrusherScreen extends AbstractCrusherScreen<AdvancedCrusherMenu> {

    /**
     * Texture under the zensatec namespace; the superclass draws it behind the energy gauge each
     * frame.
     */
    private static final ResourceLocation BG =
            new ResourceLocation("zensatec", "textures/gui/advanced_crusher.png");

    public AdvancedCrusherScreen(AdvancedCrusherMenu menu, Inventory inv, Component title) {
        super(menu, inv, title, BG);
    }
}
