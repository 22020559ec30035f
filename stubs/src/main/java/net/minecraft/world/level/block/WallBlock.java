// Stand-in of Minecraft's WallBlock for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block;

/**
 * Defines no state properties here, unlike Minecraft's wall, with its up, side and waterlogged
 * ones.
 */
public class WallBlock extends Block {
    public WallBlock(Properties properties) {
        super(properties);
    }
}
