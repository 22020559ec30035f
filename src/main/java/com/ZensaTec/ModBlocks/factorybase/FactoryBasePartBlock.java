/*
 * Defines the filler blocks around a factory base center. Each state records which FactoryBasePart
 * it is and a POWERED flag that the center's block entity sets. Parts have full-cube shapes and a
 * block entity that forwards energy requests to the center. Turning a part into another block
 * breaks the center with drops, and the center's own removal then clears the remaining parts.
 */
package com.ZensaTec.ModBlocks.factorybase;

import com.ZensaTec.ModBlocks.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FactoryBasePartBlock extends BaseEntityBlock {

    /**
     * Values come from the enum's serialized names, so renaming one changes the key used in saved
     * states and blockstate models.
     */
    public static final EnumProperty<FactoryBasePart> PART = EnumProperty.m_61587_("part", FactoryBasePart.class);
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    private static final VoxelShape FULL_SHAPE = Block.m_49796_(0, 0, 0, 16, 16, 16);

    public FactoryBasePartBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // BOTTOM_NORTH is only a default; FactoryBaseBlock sets the real part when it places each
        // one.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(PART, FactoryBasePart.BOTTOM_NORTH)
                .m_61124_(POWERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be registered here, or setting them on a state would fail.
        pBuilder.m_61104_(PART, POWERED);
    }

    @NotNull
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new FactoryBasePartBlockEntity(pPos, pState);
    }

    @NotNull
    @Override
    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Collision and outline both use a full cube, whatever the part.
        return FULL_SHAPE;
    }

    @NotNull
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return FULL_SHAPE;
    }

    // Breaking any part breaks the center block, which then removes the other parts
    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Skipped on the client and when only this block's state changes, such as a POWERED
        // update.
        if (!pState.m_60713_(pNewState.m_60734_()) && !pLevel.f_46443_) {
            FactoryBasePart part = pState.m_61143_(PART);
            // Negating the offset leads back to the center, e.g. BOTTOM_NORTH_WEST at (9,64,9)
            // gives (10,64,10).
            BlockPos center = pPos.m_7918_(-part.dx(), -part.dy(), -part.dz());
            if (pLevel.m_8055_(center).m_60713_(ModBlocks.FACTORY_BASE.get())) {
                // The type check stops a missing or already replaced center from being broken, and
                // true makes the center drop as an item.
                pLevel.m_46961_(center, true);
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }
}
