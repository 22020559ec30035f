// Stand-in of Minecraft's FriendlyByteBuf for this mod: only what the mod and the loader call.
package net.minecraft.network;

public class FriendlyByteBuf {
}
