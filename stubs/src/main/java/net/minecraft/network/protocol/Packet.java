// Stand-in of Minecraft's Packet for this mod: only what the mod and the loader call.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
