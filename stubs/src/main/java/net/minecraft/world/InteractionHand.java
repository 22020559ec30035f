// Stand-in of Minecraft's InteractionHand for this mod: only what the mod and the loader call.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}
