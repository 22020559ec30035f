// Stand-in of Minecraft's BlockEntityType for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T extends BlockEntity> {

    public static class Builder<T extends BlockEntity> {
    }

    public interface BlockEntitySupplier<T extends BlockEntity> {
    }
}
