// Stand-in of Minecraft's CraftingTableBlock for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block;

/**
 * Nothing happens on use here, unlike Minecraft's table, which opens a crafting menu.
 */
public class CraftingTableBlock extends Block {
    public CraftingTableBlock(Properties properties) {
        super(properties);
    }
}
