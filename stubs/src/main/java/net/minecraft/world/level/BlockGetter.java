// Stand-in of Minecraft's BlockGetter for this mod: only what the mod and the loader call.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
    BlockEntity m_7702_(BlockPos pos);

    BlockState m_8055_(BlockPos pos);
}
