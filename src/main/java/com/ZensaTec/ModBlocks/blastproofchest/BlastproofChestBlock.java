/*
 * Block that keeps its items in a BlastproofChestBlockEntity. Using it on the server opens the
 * menu supplied by the block state. Replacing it with a different block drops the stored items and
 * calls level.m_46717_. Its analog output value comes from AbstractContainerMenu.m_38918_ applied
 * to the entity at that position.
 */
package com.ZensaTec.ModBlocks.blastproofchest;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlastproofChestBlock extends BaseEntityBlock {
    public BlastproofChestBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * BaseEntityBlock defaults to an invisible render shape, so MODEL is returned to have the
     * block's model drawn.
     */
    @Override
    public @NotNull RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public @Nullable BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BlastproofChestBlockEntity(pos, state);
    }

    @Override
    public @NotNull InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                              Player player, InteractionHand hand, BlockHitResult hit) {
        // The menu is opened only when level.f_46443_ is false. If the state supplies a null
        // provider, nothing opens, but the same InteractionResult is still returned.
        if (!level.f_46443_) {
            MenuProvider provider = state.m_60750_(level, pos);
            if (provider != null) {
                player.m_5893_(provider);
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState oldState, Level level, BlockPos pos,
                        BlockState newState, boolean movedByPiston) {
        // Runs only when the new state belongs to a different block, so a state change of this
        // same block keeps its items.
        if (!oldState.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof BlastproofChestBlockEntity chest) {
                // Contents are dropped while the entity is still present, before the super call
                // below runs.
                Containers.m_19002_(level, pos, chest);
                level.m_46717_(pos, this);
            }
        }
        super.m_6810_(oldState, level, pos, newState, movedByPiston);
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        // The value depends only on the block entity found at pos, so it changes as its slots fill
        // or empty.
        return AbstractContainerMenu.m_38918_(level.m_7702_(pos));
    }
}
