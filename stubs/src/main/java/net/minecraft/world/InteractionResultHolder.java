// Stand-in of Minecraft's InteractionResultHolder for this mod: only what the mod and the loader call.
package net.minecraft.world;

public class InteractionResultHolder<T> {
}
