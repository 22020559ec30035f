// Stand-in of Minecraft's ServerGamePacketListenerImpl for this mod: only what the mod and the loader call.
package net.minecraft.server.network;

public class ServerGamePacketListenerImpl {
}
