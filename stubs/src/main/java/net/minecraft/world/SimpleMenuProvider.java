// Stand-in of Minecraft's SimpleMenuProvider for this mod: only what the mod and the loader call.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuConstructor;

public class SimpleMenuProvider implements MenuProvider {
    private final MenuConstructor constructor;

    /**
     * The title is dropped; Minecraft's provider returns it as display name.
     */
    public SimpleMenuProvider(MenuConstructor constructor, Component title) {
        this.constructor = constructor;
    }

    @Override public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        return constructor.createMenu(id, inventory, player);
    }
}
