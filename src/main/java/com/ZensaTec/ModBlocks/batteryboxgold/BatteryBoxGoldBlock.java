/*
 * Ties each position to a BatteryBoxGoldBlockEntity and renders as a plain model. On use it opens
 * that entity's menu. It hands out a ticker that calls the entity's serverTick, and it drops the
 * entity's items when replaced by a different block. Opening the menu and giving out the ticker
 * both depend on the level's f_46443_ flag being false.
 */
package com.ZensaTec.ModBlocks.batteryboxgold;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BatteryBoxGoldBlock extends BaseEntityBlock {

    public BatteryBoxGoldBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // The entity made here holds the battery slot, the energy and the work counter that the
        // ticker and menu act on.
        return new BatteryBoxGoldBlockEntity(pos, state);
    }

    @Override
    public @NotNull RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @SuppressWarnings("deprecation")
    @Override
    public @NotNull InteractionResult m_6227_(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hit
    ) {
        // The menu opens only where f_46443_ is false, and the other side only reports a result.
        if (!level.f_46443_) {
            // The state may yield no MenuProvider, and the null check keeps the open call from
            // running in that case.
            MenuProvider provider = state.m_60750_(level, pos);

            if (provider != null) {
                player.m_5893_(provider);
            }
        }

        // The result is chosen from the same f_46443_ flag that decided whether the menu was
        // opened.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            Level level,
            BlockState state,
            BlockEntityType<T> type
    ) {
        // No ticker is given when f_46443_ is true, so serverTick runs only where it is false.
        if (level.f_46443_) {
            return null;
        }

        // The cast inside the lambda holds because only the BATTERY_BOX_GOLD type gets this
        // ticker, and every other type gets null.
        if (type == ModBlockEntities.BATTERY_BOX_GOLD.get()) {
            return (tickLevel, tickPos, tickState, blockEntity) ->
                    ((BatteryBoxGoldBlockEntity) blockEntity).serverTick();
        }

        return null;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_6810_(
            BlockState state,
            Level level,
            BlockPos pos,
            BlockState newState,
            boolean isMoving
    ) {
        // Items drop only when the new state belongs to another block, so a state change of this
        // same block keeps the battery in place.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);

            if (blockEntity instanceof BatteryBoxGoldBlockEntity batteryBox) {
                // Spills the box's slot into the world at pos before the base call runs.
                Containers.m_19002_(level, pos, batteryBox);
            }
        }

        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
