// Stand-in of Minecraft's LevelAccessor for this mod: only what the mod and the loader call.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelAccessor extends BlockGetter {
    boolean m_7471_(BlockPos pos, boolean isMoving);
}
