/*
 * Advanced ammunition factory screen. All drawing and layout come from
 * AbstractAmmunitionFactoryScreen, and this class only supplies its background texture.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.AdvancedAmmunitionFactoryMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AdvancedAmmunitionFactoryScreen extends AbstractAmmunitionFactoryScreen<AdvancedAmmunitionFactoryMenu> {

    /**
     * Looked up in the zensatec namespace and drawn every frame as the panel backdrop.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("zensatec", "textures/gui/advanced_ammunition_factory.png");

    public AdvancedAmmunitionFactoryScreen(AdvancedAmmunitionFactoryMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title, TEXTURE);
    }
}
