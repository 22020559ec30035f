/*
 * Block for the basic crusher tier: it builds a BasicCrusherBlockEntity for its position and
 * state, and gives the BASIC_CRUSHER block entity type to the AbstractCrusherBlock base through
 * getCrusherType.
 */
package com.ZensaTec.ModBlocks.crusher;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BasicCrusherBlock extends AbstractCrusherBlock
{
    public BasicCrusherBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state)
    {
        // Each call creates a fresh entity whose constructor fixes the tier to BASIC.
        return new BasicCrusherBlockEntity(pos, state);
    }

    @Override
    protected BlockEntityType<? extends AbstractCrusherBlockEntity> getCrusherType()
    {
        return ModBlockEntities.BASIC_CRUSHER.get();
    }
}
