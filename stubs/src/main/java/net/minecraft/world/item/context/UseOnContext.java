// Stand-in of Minecraft's UseOnContext for this mod: only what the mod and the loader call.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private static final Direction[] BY_QUARTER_TURN = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};

    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack stack;
    private final BlockPos pos;
    private final Direction face;

    /** A use of {@code stack} on the {@code face} side of the block at {@code pos}; player may be null. */
    public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockPos pos, Direction face) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.pos = pos;
        this.face = face;
    }

    public Level m_43725_() {
        return level;
    }

    public Player m_43723_() {
        return player;
    }

    public InteractionHand m_43724_() {
        return hand;
    }

    public ItemStack m_43722_() {
        return stack;
    }

    public BlockPos m_8083_() {
        return pos;
    }

    public Direction getClickedFace() {
        return face;
    }

    public Direction m_8125_() {
        return player == null ? Direction.NORTH : BY_QUARTER_TURN[Math.floorMod(Math.round(player.m_146908_() / 90.0F), 4)];
    }
}
