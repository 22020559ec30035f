/*
 * Shared block behaviour for the battery factory tiers. A subclass creates the block entity and
 * names its type through getFactoryType. This class renders the block as a model and opens the
 * entity's menu on use. It gives a serverTick ticker only to that type and drops the entity's
 * slots when the block is replaced by a different one. Opening the menu and ticking both depend on
 * the level's f_46443_ flag being false.
 */
package com.ZensaTec.ModBlocks.batteryfactorymachine;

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

public abstract class AbstractZensaTecBlock extends BaseEntityBlock {
    protected AbstractZensaTecBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Must be the type of the entities the subclass creates, or the ticker check never matches and
     * those entities never tick.
     */
    protected abstract BlockEntityType<? extends AbstractZensaTecBlockEntity> getFactoryType();

    @Override
    public @NotNull RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @SuppressWarnings("deprecation")
    @Override
    public @NotNull InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The menu opens only where f_46443_ is false, and a null provider is skipped.
        if (!level.f_46443_) {
            MenuProvider menuProvider = state.m_60750_(level, pos);
            if (menuProvider != null) {
                player.m_5893_(menuProvider);
            }
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public @Nullable <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState blockState, BlockEntityType<T> type) {
        // No ticker is given when f_46443_ is true.
        if (world.f_46443_) return null;
        // Matching on the subclass's type makes the cast to AbstractZensaTecBlockEntity
        // hold.
        if (type == getFactoryType()) return (level, pos, state, blockEntity) -> ((AbstractZensaTecBlockEntity) blockEntity).serverTick();
        return null;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_6810_(BlockState oldState, Level world, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Items drop only when the block changes to another block, not on a state change of this
        // one.
        if (!oldState.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof AbstractZensaTecBlockEntity factory) {
                // Spills all four slots, including the output, before the base call runs.
                Containers.m_19002_(world, pos, factory);
            }
        }

        super.m_6810_(oldState, world, pos, newState, movedByPiston);
    }
}
