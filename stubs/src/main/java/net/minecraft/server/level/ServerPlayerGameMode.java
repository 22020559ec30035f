// Stand-in of Minecraft's ServerPlayerGameMode for this mod: only what the mod and the loader call.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    /** Posts the break event; unless it is cancelled the block breaks and drops. */
    public boolean m_9280_(BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return false;
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(pos, player))) return false;
        return level.m_46961_(pos, true);
    }
}
