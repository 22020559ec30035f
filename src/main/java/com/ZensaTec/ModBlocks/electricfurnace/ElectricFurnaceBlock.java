/*
 * Block for the electric furnace: it creates an ElectricFurnaceBlockEntity, renders with its
 * model, and hands ticking to ElectricFurnaceBlockEntity.serverTick only when level.f_46443_ is
 * false. Using the block on that same side opens the menu provider taken from its state. Replacing
 * it with a different block passes the furnace's inventory to Containers.m_19002_ at its position
 * before the base removal logic runs.
 */
package com.ZensaTec.ModBlocks.electricfurnace;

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

public class ElectricFurnaceBlock extends BaseEntityBlock
{
    public ElectricFurnaceBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
    }

    @Override
    public @NotNull RenderShape m_7514_(BlockState state)
    {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state)
    {
        return new ElectricFurnaceBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type)
    {
        // No ticker is returned when level.f_46443_ is true, so the furnace logic runs on one side
        // only.
        if (level.f_46443_)
        {
            return null;
        }
        return m_152132_(type, ModBlockEntities.ELECTRIC_FURNACE.get(), ElectricFurnaceBlockEntity::serverTick);
    }

    @Override
    public @NotNull InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
    {
        if (!level.f_46443_)
        {
            // The provider may be null, in which case nothing opens and the interaction still
            // returns a result.
            MenuProvider provider = state.m_60750_(level, pos);

            if (provider != null)
            {
                player.m_5893_(provider);
            }
        }

        // The result is chosen from the same level.f_46443_ flag tested above.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState oldState, Level level, BlockPos pos, BlockState newState, boolean movedByPiston)
    {
        // Only a change to a different block hands out the contents; a new state of the same block
        // keeps them in the entity. This happens before the super call, while the entity can still
        // be found at pos.
        if (!oldState.m_60713_(newState.m_60734_()))
        {
            BlockEntity blockEntity = level.m_7702_(pos);

            if (blockEntity instanceof ElectricFurnaceBlockEntity furnace)
            {
                Containers.m_19002_(level, pos, furnace);
            }
        }
        super.m_6810_(oldState, level, pos, newState, movedByPiston);
    }
}
