// Stand-in of Minecraft's InteractionResult for this mod: only what the mod and the loader call.
package net.minecraft.world;

public enum InteractionResult {
    ;
}
