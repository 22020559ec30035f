/*
 * Advanced-tier virtual miner block: it creates an AdvancedVirtualMinerBlockEntity and names
 * ADVANCED_VIRTUAL_MINER as its miner type, so the inherited ticker drives only block entities of
 * that type.
 */
package com.ZensaTec.ModBlocks.virtualminer;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class AdvancedVirtualMinerBlock extends AbstractVirtualMinerBlock {

    public AdvancedVirtualMinerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new AdvancedVirtualMinerBlockEntity(blockPos, blockState);
    }

    /**
     * Must match the type the block entity is built with, or the base ticker returns null and the
     * miner never runs.
     */
    @Override
    protected BlockEntityType<? extends AbstractVirtualMinerBlockEntity> getMinerType() {
        return ModBlockEntities.ADVANCED_VIRTUAL_MINER.get();
    }
}
