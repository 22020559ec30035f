// Stand-in of Minecraft's ServerPlayer for this mod: only what the mod and the loader call.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();

    public ServerPlayer(ServerLevel level, String name) {
        super(level);
    }
}
