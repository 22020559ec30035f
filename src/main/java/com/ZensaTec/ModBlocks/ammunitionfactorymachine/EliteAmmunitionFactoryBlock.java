/*
 * Block for the ELITE tier. It creates an EliteAmmunitionFactoryBlockEntity and reports the
 * ELITE_AMMUNITION_FACTORY type, which the base class compares against when deciding whether to
 * attach the ticker.
 */
package com.ZensaTec.ModBlocks.ammunitionfactorymachine;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EliteAmmunitionFactoryBlock extends AbstractAmmunitionFactoryBlock {
    public EliteAmmunitionFactoryBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return new EliteAmmunitionFactoryBlockEntity(pPos, pState);
    }

    @NotNull
    @Override
    protected BlockEntityType<? extends AbstractAmmunitionFactoryBlockEntity> getFactoryType() {
        // Must match the type the created entity passes to its constructor; otherwise the base
        // class returns no ticker.
        return ModBlockEntities.ELITE_AMMUNITION_FACTORY.get();
    }
}
