/*
 * Shared base block for crushers of every tier. Subclasses name their block entity type through
 * getCrusherType. The ticker check compares against that type, so only the matching entity gets a
 * server-side ticker that calls serverTick. Using the block on the server opens the state's menu
 * provider, and replacing it with a different block drops the crusher's inventory.
 */
package com.ZensaTec.ModBlocks.crusher;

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

public abstract class AbstractCrusherBlock extends BaseEntityBlock {
    protected AbstractCrusherBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Must return the type the subclass's block entity uses; m_142354_ casts entities of this type
     * to AbstractCrusherBlockEntity.
     */
    protected abstract BlockEntityType<? extends AbstractCrusherBlockEntity> getCrusherType();

    @Override
    public @NotNull RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public @NotNull InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                              Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_) {
            MenuProvider provider = state.m_60750_(level, pos);
            if (provider != null) {
                player.m_5893_(provider);
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public @Nullable <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            Level level, BlockState blockState, BlockEntityType<T> type) {
        // Client levels and other types get null, so no ticker runs there; the type check is what
        // lets the cast in the lambda hold.
        if (!level.f_46443_ && type == getCrusherType()) {
            return (lvl, pos, state, entity) -> ((AbstractCrusherBlockEntity) entity).serverTick();
        }
        return null;
    }

    @Override
    public void m_6810_(BlockState oldState, Level level, BlockPos pos,
                        BlockState newState, boolean movedByPiston) {
        // Items drop only when the block itself changes, not when a state of the same block
        // changes.
        if (!oldState.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof AbstractCrusherBlockEntity crusher) {
                Containers.m_19002_(level, pos, crusher);
            }
        }
        super.m_6810_(oldState, level, pos, newState, movedByPiston);
    }
}
