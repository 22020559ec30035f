/*
 * Shared block base for the three factory tiers. Each subclass names its block entity type through
 * getFactoryType, and this class ties that type to the tick callback, the use action and block
 * removal. The ticker built in m_142354_ calls serverTick on the block entity, so processing only
 * runs for the matching type and only when pLevel.f_46443_ is false. Replacing the block with a
 * different block drops the entity's inventory before the superclass call runs.
 */
package com.ZensaTec.ModBlocks.ammunitionfactorymachine;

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

public abstract class AbstractAmmunitionFactoryBlock extends BaseEntityBlock {
    protected AbstractAmmunitionFactoryBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Must return the same registered type that the subclass's block entity is built with;
     * m_142354_ compares by identity, so a mismatch leaves the machine without a ticker.
     */
    @NotNull
    protected abstract BlockEntityType<? extends AbstractAmmunitionFactoryBlockEntity> getFactoryType();

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public @NotNull InteractionResult m_6227_(
            @NotNull BlockState pState,
            @NotNull Level pLevel,
            @NotNull BlockPos pPos,
            @NotNull Player pPlayer,
            @NotNull InteractionHand pHand,
            @NotNull BlockHitResult pHit
    ) {
        // The menu provider is looked up and opened only when f_46443_ is false; the result handed
        // to InteractionResult.m_19078_ is derived from the same flag.
        if (!pLevel.f_46443_) {
            MenuProvider menuProvider = pState.m_60750_(pLevel, pPos);

            if (menuProvider != null) {
                pPlayer.m_5893_(menuProvider);
            }
        }

        return InteractionResult.m_19078_(pLevel.f_46443_);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            @NotNull Level pLevel,
            @NotNull BlockState pState,
            @NotNull BlockEntityType<T> pBlockEntityType
    ) {
        if (!pLevel.f_46443_ && pBlockEntityType == getFactoryType()) {
            // The cast holds because the identity check above only lets through getFactoryType,
            // whose entities extend AbstractAmmunitionFactoryBlockEntity.
            return (level, pos, state, blockEntity) ->
                    ((AbstractAmmunitionFactoryBlockEntity) blockEntity).serverTick();
        }

        return null;
    }

    @Override
    public void m_6810_(
            @NotNull BlockState pState,
            @NotNull Level pLevel,
            @NotNull BlockPos pPos,
            @NotNull BlockState pNewState,
            boolean pIsMoving
    ) {
        // Contents drop only when the block itself changes, so a state change that keeps the same
        // block keeps the inventory; the entity is fetched and emptied before the super call.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);

            if (blockEntity instanceof AbstractAmmunitionFactoryBlockEntity ammunitionFactory) {
                Containers.m_19002_(pLevel, pPos, ammunitionFactory);
            }
        }

        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }
}
