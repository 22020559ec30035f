/*
 * Elite-tier virtual miner block: it creates an EliteVirtualMinerBlockEntity for each placed block
 * and reports ELITE_VIRTUAL_MINER as its miner type to the abstract block base.
 */
package com.ZensaTec.ModBlocks.virtualminer;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class EliteVirtualMinerBlock extends AbstractVirtualMinerBlock {
    public EliteVirtualMinerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new EliteVirtualMinerBlockEntity(pos, state);
    }

    @Override
    protected BlockEntityType<? extends AbstractVirtualMinerBlockEntity> getMinerType() {
        // This is the same type EliteVirtualMinerBlockEntity passes to its base constructor, so
        // the two must change together.
        return ModBlockEntities.ELITE_VIRTUAL_MINER.get();
    }
}
