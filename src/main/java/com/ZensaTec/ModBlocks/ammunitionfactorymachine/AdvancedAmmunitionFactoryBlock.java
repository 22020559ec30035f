/*
 * Block for the ADVANCED tier. It creates an AdvancedAmmunitionFactoryBlockEntity and reports the
 * ADVANCED_AMMUNITION_FACTORY type, which the base class compares against when deciding whether to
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

public class AdvancedAmmunitionFactoryBlock extends AbstractAmmunitionFactoryBlock {
    public AdvancedAmmunitionFactoryBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return new AdvancedAmmunitionFactoryBlockEntity(pPos, pState);
    }

    @NotNull
    @Override
    protected BlockEntityType<? extends AbstractAmmunitionFactoryBlockEntity> getFactoryType() {
        // Must be the same type the created entity passes to its constructor, or the ticker check
        // in the base class fails.
        return ModBlockEntities.ADVANCED_AMMUNITION_FACTORY.get();
    }
}
