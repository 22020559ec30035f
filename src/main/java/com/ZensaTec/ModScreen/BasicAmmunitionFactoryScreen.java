/*
 * Basic ammunition factory screen. AbstractAmmunitionFactoryScreen handles layout and drawing, and
 * this class only provides the background texture.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.BasicAmmunitionFactoryMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class BasicAmmunitionFactoryScreen extends AbstractAmmunitionFactoryScreen<BasicAmmunitionFactoryMenu> {

    /**
     * Looked up under the zensatec namespace and drawn by the superclass as the panel backdrop.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("zensatec", "textures/gui/basic_ammunition_factory.png");

    public BasicAmmunitionFactoryScreen(BasicAmmunitionFactoryMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title, TEXTURE);
    }
}
