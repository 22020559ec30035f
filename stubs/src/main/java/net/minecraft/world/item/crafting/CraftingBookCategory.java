// Stand-in of Minecraft's CraftingBookCategory for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

public enum CraftingBookCategory {
    /**
     * Minecraft also has BUILDING, REDSTONE and EQUIPMENT.
     */
    MISC
}
