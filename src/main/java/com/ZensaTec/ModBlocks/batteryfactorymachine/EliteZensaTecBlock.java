/*
 * Elite-tier battery factory block. m_142194_ places an EliteZensaTecBlockEntity, and
 * getFactoryType hands the base block the ELITE_BATTERY_FACTORY type. Both point at the elite
 * tier, so a change of tier here has to be made in both methods together.
 */
package com.ZensaTec.ModBlocks.batteryfactorymachine;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class EliteZensaTecBlock extends AbstractZensaTecBlock {
    public EliteZensaTecBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new EliteZensaTecBlockEntity(pos, state);
    }

    @Override
    protected BlockEntityType<? extends AbstractZensaTecBlockEntity> getFactoryType() {
        return ModBlockEntities.ELITE_BATTERY_FACTORY.get();
    }
}
