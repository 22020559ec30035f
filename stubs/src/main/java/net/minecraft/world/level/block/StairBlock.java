// Stand-in of Minecraft's StairBlock for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class StairBlock extends Block {
    public static final DirectionProperty f_56841_ = BlockStateProperties.HORIZONTAL_FACING;
    public StairBlock(BlockState baseState, Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_56841_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(f_56841_, context.m_8125_());
    }
}
