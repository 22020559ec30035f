// Stand-in of Minecraft's SlabBlock for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block;

/**
 * No type or waterlogged property here, unlike Minecraft's slab.
 */
public class SlabBlock extends Block {
    public SlabBlock(Properties properties) {
        super(properties);
    }
}
