/*
 * Block for an FE source. Its block entity, InfiniteEnergyCubeBlockEntity, is created for each
 * placed block and ticked through serverTick only where f_46443_ is false.
 */
package com.ZensaTec.ModBlocks.infiniteenergycube;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An infinite FE source block.
 *
 * We instantiate {@link InfiniteEnergyCubeBlockEntity} from {@link #m_142194_}
 * and register a server-side ticker from {@link #m_142354_}.
 */
public class InfiniteEnergyCubeBlock extends BaseEntityBlock {

    public InfiniteEnergyCubeBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull RenderShape m_7514_(BlockState pState) {
        // MODEL is returned so the block draws its model, because BaseEntityBlock would otherwise
        // render it invisible.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // A new block entity is made for each position, so each cube ticks and feeds its own
        // neighbours.
        return new InfiniteEnergyCubeBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState,
                                                                  BlockEntityType<T> pType) {
        if (pLevel.f_46443_) return null;
        // The helper hands back serverTick only when pType is the registered
        // INFINITE_ENERGY_CUBE_PLASMA type, so any other block entity type gets no ticker.
        return m_152132_(pType,
                ModBlockEntities.INFINITE_ENERGY_CUBE_PLASMA.get(),
                InfiniteEnergyCubeBlockEntity::serverTick);
    }
}
