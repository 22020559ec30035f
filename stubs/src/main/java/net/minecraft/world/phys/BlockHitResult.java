// Stand-in of Minecraft's BlockHitResult for this mod: only what the mod and the loader call.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    /**
     * Ignores every argument, unlike Minecraft, which keeps them.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos) {
    }

    @Override public Type m_6662_() { return Type.BLOCK; }
}
