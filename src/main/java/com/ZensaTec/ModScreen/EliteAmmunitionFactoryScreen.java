/*
 * Gives the elite ammunition factory its own screen by handing the elite_ammunition_factory
 * texture to AbstractAmmunitionFactoryScreen. This class adds no drawing or layout of its own and
 * only supplies that texture.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.EliteAmmunitionFactoryMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class EliteAmmunitionFactoryScreen
        extends AbstractAmmunitionFactoryScreen<EliteAmmunitionFactoryMenu> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation(
                    "zensatec",
                    "textures/gui/elite_ammunition_factory.png"
            );

    public EliteAmmunitionFactoryScreen(
            EliteAmmunitionFactoryMenu menu,
            Inventory inventory,
            Component title
    ) {
        super(menu, inventory, title, TEXTURE);
    }
}
