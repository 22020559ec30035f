/*
 * Block for the advanced crusher tier: it builds an AdvancedCrusherBlockEntity for its position
 * and state, and gives the ADVANCED_CRUSHER block entity type to the AbstractCrusherBlock base
 * through getCrusherType.
 */
package com.ZensaTec.ModBlocks.crusher;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class AdvancedCrusherBlock extends AbstractCrusherBlock
{
    public AdvancedCrusherBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state)
    {
        // Each call creates a fresh entity whose constructor fixes the tier to ADVANCED.
        return new AdvancedCrusherBlockEntity(pos, state);
    }

    @Override
    protected BlockEntityType<? extends AbstractCrusherBlockEntity> getCrusherType()
    {
        return ModBlockEntities.ADVANCED_CRUSHER.get();
    }
}
