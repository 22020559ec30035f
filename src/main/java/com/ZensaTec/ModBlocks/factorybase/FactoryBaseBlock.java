/*
 * Defines the center block of a multiblock base. It carries a POWERED flag and refuses placement
 * unless all nine offsets listed in FactoryBasePart are free. On the server it fills those offsets
 * with part blocks whose PART value records their offset. When the center becomes a different
 * block, it deletes the parts still standing. It creates the FactoryBaseBlockEntity that holds the
 * energy and keeps POWERED in step. Part blocks find the center by negating their offset, so
 * center and parts depend on the same offset table.
 */
package com.ZensaTec.ModBlocks.factorybase;

import com.ZensaTec.ModBlocks.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import org.jetbrains.annotations.Nullable;

public class FactoryBaseBlock extends BaseEntityBlock {

    /**
     * This is the same property object FactoryBasePartBlock uses, so one boolean value can be
     * written to both block types.
     */
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    public FactoryBaseBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // New centers start unpowered until the block entity finds stored energy.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(POWERED);
    }

    // Placement only succeeds if every part position can be replaced
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Offsets are applied to the placement position, e.g. BOTTOM_NORTH_WEST (-1,0,-1) from
        // (10,64,10) checks (9,64,9). A null return cancels the placement.
        BlockPos center = pContext.m_8083_();
        for (FactoryBasePart part : FactoryBasePart.values()) {
            BlockPos partPos = center.m_7918_(part.dx(), part.dy(), part.dz());
            if (!pContext.m_43725_().m_8055_(partPos).m_60629_(pContext)) {
                return null;
            }
        }
        return this.m_49966_().m_61124_(POWERED, false);
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState,
                            @Nullable LivingEntity pPlacer, ItemStack pStack) {
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);
        // Parts are only written on the server. Flag 3 notifies neighbours and sends each new part
        // to clients.
        if (pLevel.f_46443_) return;
        // Parts copy the center's POWERED value so the whole structure starts in one state.
        boolean powered = pState.m_61143_(POWERED);
        for (FactoryBasePart part : FactoryBasePart.values()) {
            BlockPos partPos = pPos.m_7918_(part.dx(), part.dy(), part.dz());
            BlockState partState = ModBlocks.FACTORY_BASE_PART.get().m_49966_()
                    .m_61124_(FactoryBasePartBlock.PART, part)
                    .m_61124_(FactoryBasePartBlock.POWERED, powered);
            pLevel.m_7731_(partPos, partState, 3);
        }
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // This only runs when the position changes to another block, so a state change such as
        // toggling POWERED keeps the parts.
        if (!pState.m_60713_(pNewState.m_60734_()) && !pLevel.f_46443_) {
            removeParts(pLevel, pPos);
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    /**
     * Only positions still holding a part block are cleared, so anything that replaced a part is
     * left alone. Each removed part runs its own removal hook, which only breaks the center if
     * that position still holds the center block.
     */
    public static void removeParts(LevelAccessor pLevel, BlockPos pPos) {
        for (FactoryBasePart part : FactoryBasePart.values()) {
            BlockPos partPos = pPos.m_7918_(part.dx(), part.dy(), part.dz());
            if (pLevel.m_8055_(partPos).m_60713_(ModBlocks.FACTORY_BASE_PART.get())) {
                pLevel.m_7471_(partPos, false);
            }
        }
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // BaseEntityBlock renders nothing by default, so MODEL is needed for the block to be
        // drawn.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new FactoryBaseBlockEntity(pPos, pState);
    }
}
