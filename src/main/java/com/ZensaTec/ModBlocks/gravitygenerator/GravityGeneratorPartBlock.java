package com.ZensaTec.ModBlocks.gravitygenerator;

import com.ZensaTec.ModBlocks.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

/**
 * One part of the Gravity Generator multiblock. These are written by
 * {@link GravityGeneratorBlock} when the structure is placed and are anchored
 * to it: removing any part breaks the anchor via {@link #m_6810_}, which in
 * turn removes the rest of the structure.
 */
public class GravityGeneratorPartBlock extends Block {

    /** Which part of the structure this block is. */
    public static final EnumProperty<GravityGeneratorPart> PART =
            EnumProperty.m_61587_("part", GravityGeneratorPart.class);

    // Full cube for outline and collision.
    private static final VoxelShape FULL_SHAPE = Block.m_49796_(0, 0, 0, 16, 16, 16);

    public GravityGeneratorPartBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // Default part is MIDDLE_CENTER; the anchor always sets the real part explicitly when
        // placing.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(PART, GravityGeneratorPart.MIDDLE_CENTER));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(PART);
    }

    @Override
    public @NotNull RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    /**
     * Full cube regardless of the part's position.
     */
    @Override
    public @NotNull VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) { return FULL_SHAPE; }
    @Override
    public @NotNull VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) { return FULL_SHAPE; }

    /**
     * When this part is removed, locate the anchor from the part's offset and
     * break it (with drops); the anchor then removes the remaining parts.
     */
    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pMovedByPiston) {
        // Skips same-block state changes and client-side calls.
        if (!pState.m_60713_(pNewState.m_60734_()) && !pLevel.f_46443_) {
            GravityGeneratorPart part = pState.m_61143_(PART);
            // Inverting the part's offset gives the anchor position; for example, TOP_EAST at (x,
            // y, z) gives an anchor at (x-1, y-2, z).
            BlockPos anchorPos = pPos.m_7918_(-part.dx(), -part.dy(), -part.dz());
            // If the anchor is still there, drop IT — it triggers the full cleanup.
            if (pLevel.m_8055_(anchorPos).m_60713_(ModBlocks.GRAVITY_GENERATOR.get())) {
                // Destroying the anchor with drops gives back a single item for the whole
                // structure; the anchor's removal hook then clears the other parts.
                pLevel.m_46961_(anchorPos, true);
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pMovedByPiston);
    }
}
