/*
 * Block entity for the logistics station; it holds no items or data, since the station's inventory
 * lives in the shared saved data.
 */
package com.ZensaTec.ModBlocks.logisticsstation;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LogisticsStationBlockEntity extends BlockEntity {

    public LogisticsStationBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.LOGISTICS_STATION.get(), pos, state);
    }
}
