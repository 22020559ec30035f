// Stand-in of Minecraft's ServerGamePacketListenerImpl for this mod: only what the mod and the loader call.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

/** Records the packets sent to the player instead of sending them. */
public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    public final List<Packet<?>> sent = new ArrayList<>();

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }

    public void m_9829_(Packet<?> packet) { sent.add(packet); }
}
