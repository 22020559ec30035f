// Stand-in of Minecraft's BlockEntity for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private BlockState blockState;
    private boolean removed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() { return type; }

    public void setLevel(Level level) { this.f_58857_ = level; }

    public BlockPos getBlockPos() { return f_58858_; }

    public BlockState m_58900_() { return blockState; }

    public void setBlockState(BlockState state) { this.blockState = state; }

    public void m_142466_(CompoundTag tag) {
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /**
     * This does nothing, while vanilla marks the chunk as changed and updates comparators next to
     * the block.
     */
    public void m_6596_() {
    }

    public boolean isRemoved() { return removed; }

    public void setRemoved() {
        removed = true;
        invalidateCaps();
    }

    /**
     * This always gives an empty optional, whereas Forge's version answers from the capabilities
     * attached to the block entity.
     */
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }

    public void onLoad() {
    }

    public void invalidateCaps() {
    }

    public void reviveCaps() {
    }
}
