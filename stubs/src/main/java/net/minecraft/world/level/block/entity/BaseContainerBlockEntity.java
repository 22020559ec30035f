// Stand-in of Minecraft's BaseContainerBlockEntity for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements net.minecraft.world.Container, net.minecraft.world.MenuProvider {
    protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected abstract Component m_6820_();

    protected abstract AbstractContainerMenu m_6555_(int containerId, Inventory inventory);

    /**
     * Here the menu is always built. Vanilla first checks whether the player can open the
     * container and returns null if not.
     */
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return m_6555_(containerId, inventory);
    }
}
