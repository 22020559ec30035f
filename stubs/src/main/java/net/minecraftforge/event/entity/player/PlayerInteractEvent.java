// Stand-in of Forge's PlayerInteractEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent extends PlayerEvent {
    private final Direction face;
    private InteractionResult cancellationResult = InteractionResult.PASS;

    public PlayerInteractEvent(Player player, Direction face) {
        super(player);
        this.face = face;
    }

    public Direction getFace() { return face; }

    /** What the interaction returns when the event is cancelled. */
    public InteractionResult getCancellationResult() { return cancellationResult; }

    public void setCancellationResult(InteractionResult result) { this.cancellationResult = result; }

    /** Posted when a player starts hitting a block; cancelling stops the hit. */
    public static class LeftClickBlock extends PlayerInteractEvent {
        /**
         * The position is dropped here; Forge keeps it for getPos.
         */
        public LeftClickBlock(Player player, BlockPos pos, Direction face) { super(player, face); }
    }
}
