// Stand-in of Minecraft's BlockGetter for this mod: only what the mod and the loader call.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pos);
}
