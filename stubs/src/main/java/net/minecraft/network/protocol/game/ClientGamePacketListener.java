// Stand-in of Minecraft's ClientGamePacketListener for this mod: only what the mod and the loader call.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
