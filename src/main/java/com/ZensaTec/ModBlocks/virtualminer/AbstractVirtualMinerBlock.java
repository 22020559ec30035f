/*
 * Base block for the virtual miners. It renders its model and opens the block entity's menu on
 * use. It runs a server-side ticker for the matching miner type and drops the stored items when
 * the block is replaced by a different block. Subclasses supply only the block entity and its type
 * through getMinerType, which the ticker uses to pick the block entities it drives.
 */
package com.ZensaTec.ModBlocks.virtualminer;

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

public abstract class AbstractVirtualMinerBlock extends BaseEntityBlock {

    protected AbstractVirtualMinerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    protected abstract BlockEntityType<? extends AbstractVirtualMinerBlockEntity> getMinerType();

    @Override
    public @NotNull RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public @NotNull InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                              Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_) {
            // BaseEntityBlock gives the block entity here when it is a MenuProvider; nothing opens
            // if no provider is found.
            MenuProvider provider = state.m_60750_(level, pos);
            if (provider != null) {
                player.m_5893_(provider);
            }
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state,
                                                                 BlockEntityType<T> blockEntityType) {
        // No ticker on the client or for another type; this check keeps the cast in the lambda
        // below from failing.
        if (level.f_46443_ || blockEntityType != getMinerType()) {
            return null;
        }

        return (tickLevel, pos, tickState, blockEntity) -> ((AbstractVirtualMinerBlockEntity) blockEntity).serverTick();
    }

    @Override
    public void m_6810_(BlockState oldState, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Only a change to a different block drops contents; a state change on the same block
        // keeps them. Dropping must come before super, which removes the block entity.
        if (!oldState.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof AbstractVirtualMinerBlockEntity miner) {
                Containers.m_19002_(level, pos, miner);
            }
        }

        super.m_6810_(oldState, level, pos, newState, movedByPiston);
    }
}
