// Stand-in of Minecraft's BlockEntityType for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    private final Set<Block> validBlocks;

    public BlockEntityType(Set<Block> validBlocks) {
        this.validBlocks = validBlocks;
    }

    public boolean isValid(BlockState state) { return validBlocks.contains(state.m_60734_()); }

    public static class Builder<T extends BlockEntity> {
        private final Set<Block> validBlocks;

        private Builder(Set<Block> validBlocks) {
            this.validBlocks = validBlocks;
        }

        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
            // The factory is dropped here; Minecraft's type keeps it to create block entities.
            return new Builder<>(Set.of(validBlocks));
        }

        /** The argument is the data-fixer type, unused here (the mod passes null). */
        public BlockEntityType<T> m_58966_(Object dataType) {
            return new BlockEntityType<>(validBlocks);
        }
    }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }
}
