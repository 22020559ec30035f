// Stand-in of Minecraft's UseAnim for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

public enum UseAnim {
    /**
     * Minecraft also has EAT, BOW, BLOCK and more.
     */
    NONE
}
