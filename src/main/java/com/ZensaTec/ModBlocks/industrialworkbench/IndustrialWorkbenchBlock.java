/*
 * Opens IndustrialWorkbenchMenu when the block is used, in place of the menu the inherited
 * crafting-table block would open. The menu is bound to this block's level and position.
 */
package com.ZensaTec.ModBlocks.industrialworkbench;

import com.ZensaTec.ModMenu.IndustrialWorkbenchMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CraftingTableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

/**
 * Crafting-table-like block. Right-click opens the
 * {@link com.ZensaTec.ModMenu.IndustrialWorkbenchMenu} GUI instead of
 * vanilla's crafting menu; we just override {@code m_6227_} for that.
 */
public class IndustrialWorkbenchBlock extends CraftingTableBlock {

    /**
     * Every menu opened from this block uses this component as its window title.
     */
    private static final Component TITLE = Component.m_237115_("container.zensatec.industrial_workbench");

    public IndustrialWorkbenchBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer,
                                              InteractionHand pHand, BlockHitResult pHit) {
        // When f_46443_ is true, the method reports SUCCESS without opening anything, so the menu
        // is opened only where f_46443_ is false.
        if (pLevel.f_46443_) return InteractionResult.SUCCESS;

        // Each use builds a new menu from the window id and the player's inventory, tied through
        // ContainerLevelAccess to this level and position.
        pPlayer.m_5893_(new SimpleMenuProvider(
                (id, inv, p) -> new IndustrialWorkbenchMenu(id, inv, ContainerLevelAccess.m_39289_(pLevel, pPos)),
                TITLE));

        // Vanilla crafting table awards this stat on open; mirror it.
        pPlayer.m_36220_(Stats.f_12967_);
        // CONSUME marks the interaction as handled on this side once the menu has been opened and
        // the stat recorded.
        return InteractionResult.CONSUME;
    }
}
