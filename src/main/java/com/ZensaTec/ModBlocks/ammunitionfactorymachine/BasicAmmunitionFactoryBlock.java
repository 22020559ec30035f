/*
 * Block for the BASIC tier. It creates a BasicAmmunitionFactoryBlockEntity and reports the
 * BASIC_AMMUNITION_FACTORY type, which the base class compares against when deciding whether to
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

public class BasicAmmunitionFactoryBlock extends AbstractAmmunitionFactoryBlock {
    public BasicAmmunitionFactoryBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return new BasicAmmunitionFactoryBlockEntity(pPos, pState);
    }

    @NotNull
    @Override
    protected BlockEntityType<? extends AbstractAmmunitionFactoryBlockEntity> getFactoryType() {
        // Must match the type the created entity passes to its constructor; otherwise the base
        // class returns no ticker.
        return ModBlockEntities.BASIC_AMMUNITION_FACTORY.get();
    }
}
