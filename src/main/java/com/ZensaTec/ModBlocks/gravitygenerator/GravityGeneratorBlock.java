/*
 * Builds and tears down a multiblock made of an anchor and one part block at each
 * GravityGeneratorPart offset. m_5573_ rejects placement unless every offset passes the check,
 * m_6402_ then writes the part states, and m_6810_ calls removeParts once the anchor becomes
 * another block. The anchor also gets a block entity that GravityGeneratorBlockEntity::serverTick
 * ticks where f_46443_ is false.
 */
package com.ZensaTec.ModBlocks.gravitygenerator;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;
import com.ZensaTec.ModBlocks.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * The anchor block of the Gravity Generator multiblock.
 *
 * When this block is placed it writes a {@link GravityGeneratorPartBlock} for
 * each {@link GravityGeneratorPart} above it. Removing this block removes every
 * part via {@link #m_6810_}.
 */
public class GravityGeneratorBlock extends BaseEntityBlock {

    public GravityGeneratorBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Offsets are added to this position. For example, TOP_NORTH_WEST (-1, 2, -1) from (10,
        // 64, 10) checks (9, 66, 9).
        BlockPos anchor = pContext.m_8083_();
        // The whole structure must fit — only allow placement if every part
        // would replace something replaceable.
        for (GravityGeneratorPart part : GravityGeneratorPart.values()) {
            BlockPos partPos = anchor.m_7918_(part.dx(), part.dy(), part.dz());
            // One failing position is enough to return null and reject the whole structure.
            if (!pContext.m_43725_().m_8055_(partPos).m_60629_(pContext)) return null;
        }
        return this.m_49966_();
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer,
                        ItemStack pStack) {
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);
        // Parts are set only where f_46443_ is false, and flag 3 also notifies neighbours and
        // clients of each new part.
        if (pLevel.f_46443_) return;
        for (GravityGeneratorPart part : GravityGeneratorPart.values()) {
            BlockPos partPos = pPos.m_7918_(part.dx(), part.dy(), part.dz());
            // PART records which offset this part sits at, so the part block can find the anchor
            // again by negating that offset.
            BlockState partState = ModBlocks.GRAVITY_GENERATOR_PART.get().m_49966_()
                    .m_61124_(GravityGeneratorPartBlock.PART, part);
            pLevel.m_7731_(partPos, partState, 3);
        }
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pMovedByPiston) {
        // This is skipped when the anchor only changes to another state of itself, so only a real
        // removal or replacement clears the parts.
        if (!pState.m_60713_(pNewState.m_60734_()) && !pLevel.f_46443_) {
            removeParts(pLevel, pPos);
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pMovedByPiston);
    }

    /** Remove all parts around the given anchor position. */
    public static void removeParts(LevelAccessor pLevel, BlockPos anchor) {
        for (GravityGeneratorPart part : GravityGeneratorPart.values()) {
            BlockPos partPos = anchor.m_7918_(part.dx(), part.dy(), part.dz());
            // Positions that no longer hold a part block are left alone, so a part that is already
            // broken or replaced is not removed a second time.
            if (pLevel.m_8055_(partPos).m_60713_(ModBlocks.GRAVITY_GENERATOR_PART.get())) {
                pLevel.m_7471_(partPos, false);
            }
        }
    }

    @Override
    public RenderShape m_7514_(BlockState pState) { return RenderShape.MODEL; }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new GravityGeneratorBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState,
                                                                  BlockEntityType<T> pType) {
        // Returning a null ticker where f_46443_ is true means energy is produced only on the
        // other side.
        if (pLevel.f_46443_) return null;
        return m_152132_(pType, ModBlockEntities.GRAVITY_GENERATOR.get(),
                GravityGeneratorBlockEntity::serverTick);
    }
}
