// Stand-in of Minecraft's BlockStateProperties for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final BooleanProperty f_61448_ = BooleanProperty.create("powered");
    public static final DirectionProperty HORIZONTAL_FACING =
            DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
