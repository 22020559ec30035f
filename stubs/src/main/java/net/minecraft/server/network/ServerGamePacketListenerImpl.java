// Stand-in of Minecraft's ServerGamePacketListenerImpl for this mod: only what the mod and the loader call.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;

/** Sends nothing: the stand-in has no client. */
public class ServerGamePacketListenerImpl {
    public void m_9829_(Packet<?> packet) { }
}
