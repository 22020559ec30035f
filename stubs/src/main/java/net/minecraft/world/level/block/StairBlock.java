// Stand-in of Minecraft's StairBlock for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.StairsShape;

public class StairBlock extends Block {
    public static final DirectionProperty f_56841_ = BlockStateProperties.HORIZONTAL_FACING;
    public static final EnumProperty<StairsShape> SHAPE = EnumProperty.m_61587_("shape", StairsShape.class);
    public StairBlock(BlockState baseState, Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Only facing and shape here; Minecraft's stairs also have half and waterlogged, and form
        // corners only with stairs of the same half.
        builder.m_61104_(f_56841_, SHAPE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState state = m_49966_().m_61124_(f_56841_, context.m_8125_());
        return state.m_61124_(SHAPE, shape(state, context.m_43725_(), context.m_8083_()));
    }

    /** updateShape: a change beside the stairs works their shape out again for their facing. */
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level,
                              BlockPos pos, BlockPos neighbourPos) {
        return direction.m_122434_() == Direction.Axis.Y ? state : state.m_61124_(SHAPE, shape(state, level, pos));
    }

    /** Stairs turned across these ones at their back make an outer corner; in front, an inner one. */
    private static StairsShape shape(BlockState state, BlockGetter level, BlockPos pos) {
        Direction facing = state.m_61143_(f_56841_);
        for (boolean back : new boolean[]{true, false}) {
            BlockState other = level.m_8055_(pos.m_121945_(back ? facing : facing.m_122424_()));
            Direction across = other.m_60734_() instanceof StairBlock ? other.m_61143_(f_56841_) : facing;
            if (across.m_122434_() != facing.m_122434_()) {
                // turned a quarter clockwise, a step (x, z) becomes (-z, x)
                boolean right = across.stepX() == -facing.stepZ() && across.stepZ() == facing.stepX();
                return back ? (right ? StairsShape.OUTER_RIGHT : StairsShape.OUTER_LEFT)
                        : (right ? StairsShape.INNER_RIGHT : StairsShape.INNER_LEFT);
            }
        }
        return StairsShape.STRAIGHT;
    }
}
