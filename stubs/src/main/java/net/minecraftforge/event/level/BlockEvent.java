// Stand-in of Forge's BlockEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class BlockEvent extends net.minecraftforge.eventbus.api.Event {
    private final BlockPos pos;

    public BlockEvent(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos getPos() { return pos; }

    /** Posted before a player breaks a block; cancelling keeps the block. */
    public static class BreakEvent extends BlockEvent {
        private final Player player;

        public BreakEvent(BlockPos pos, Player player) {
            super(pos);
            this.player = player;
        }

        public Player getPlayer() { return player; }
    }
}
