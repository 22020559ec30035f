/*
 * Advanced tier of the battery factory block: it creates AdvancedZensaTecBlockEntity and reports
 * ADVANCED_BATTERY_FACTORY as its type, which the base class compares against when handing out the
 * ticker.
 */
package com.ZensaTec.ModBlocks.batteryfactorymachine;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class AdvancedZensaTecBlock extends AbstractZensaTecBlock {
    public AdvancedZensaTecBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new AdvancedZensaTecBlockEntity(pos, state);
    }

    @Override
    protected BlockEntityType<? extends AbstractZensaTecBlockEntity> getFactoryType() {
        // This has to be the type AdvancedZensaTecBlockEntity is built with, or the base ticker
        // check fails and the factory never runs.
        return ModBlockEntities.ADVANCED_BATTERY_FACTORY.get();
    }
}
