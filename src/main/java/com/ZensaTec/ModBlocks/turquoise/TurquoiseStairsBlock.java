package com.ZensaTec.ModBlocks.turquoise;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Stairs whose placed facing is turned around from the placement default.
 */
public class TurquoiseStairsBlock extends StairBlock {

    public TurquoiseStairsBlock(BlockState baseState, BlockBehaviour.Properties properties) {
        super(baseState, properties);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState state = super.m_5573_(context);
        // A null from the parent means placement is refused, so it is passed on unchanged.
        if (state == null) {
            return null;
        }

        // Flips facing to the opposite of the placer's horizontal direction, so the stairs face
        // the player. The parent's corner shape was for the old facing, so it is worked out again.
        BlockState flipped = state.m_61124_(f_56841_, context.m_8125_().m_122424_());
        BlockPos front = context.m_8083_().m_121945_(context.m_8125_());
        return m_7417_(flipped, context.m_8125_(), context.m_43725_().m_8055_(front), context.m_43725_(),
                context.m_8083_(), front);
    }
}
