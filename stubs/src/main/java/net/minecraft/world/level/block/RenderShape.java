// Stand-in of Minecraft's RenderShape for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block;

/**
 * Only MODEL here; Minecraft also has INVISIBLE and ENTITYBLOCK_ANIMATED.
 */
public enum RenderShape {
    MODEL
}
