// Stand-in of Minecraft's ServerGamePacketListenerImpl for this mod: only what the mod and the loader call.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.Packet;

/** Records the packets sent to the player instead of sending them. */
public class ServerGamePacketListenerImpl {
    public final List<Packet<?>> sent = new ArrayList<>();

    public void m_9829_(Packet<?> packet) { sent.add(packet); }
}
