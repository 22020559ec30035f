/*
 * Opens the world-wide shared logistics inventory when a player uses the block. On the server,
 * each use fetches the SharedLogisticsSavedData kept in the overworld, wraps it in a fresh
 * SharedLogisticsContainer and hands that to a LogisticsStationMenu through a SimpleMenuProvider.
 * As a result, every station in every dimension shows the same 54 stacks, and the block entity it
 * creates carries no items of its own.
 */
package com.ZensaTec.ModBlocks.logisticsstation;

import com.ZensaTec.ModMenu.LogisticsStationMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LogisticsStationBlock extends BaseEntityBlock {

    /**
     * Translation key for the menu title; the shown text comes from the language files.
     */
    private static final Component TITLE = Component.m_237115_("container.zensatec.logistics_station");

    public LogisticsStationBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * BaseEntityBlock renders nothing by default, so MODEL is needed for the block's model to
     * appear.
     */
    @Override
    public @NotNull RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new LogisticsStationBlockEntity(blockPos, blockState);
    }

    @Override
    public @NotNull InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Menus are opened only on the server; the client just returns the result below.
        if (level instanceof ServerLevel serverLevel) {
            // Every station opens the same world-wide shared inventory
            SharedLogisticsSavedData savedData = SharedLogisticsSavedData.get(serverLevel);
            SharedLogisticsContainer sharedContainer = new SharedLogisticsContainer(savedData);
            MenuProvider provider = new SimpleMenuProvider(
                    (containerId, inventory, menuPlayer) -> new LogisticsStationMenu(containerId, inventory, sharedContainer),
                    TITLE
            );
            player.m_5893_(provider);
        }

        // Reports success on the client and consume on the server; both end the handling of this
        // click.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return false;
    }
}
