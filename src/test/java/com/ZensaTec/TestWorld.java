package com.ZensaTec;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.loading.StandInLoader;

/** Boots the mod once per JVM through the stand-in's loader, and makes fresh worlds for the tests. */
public final class TestWorld {
    /**
     * Booting in a static field means every test class that touches TestWorld shares one server
     * for the whole JVM, so registry contents, tags and tiers persist between tests.
     */
    public static final StandInLoader LOADER = StandInLoader.boot();

    private TestWorld() {
    }

    /** A new, empty server level of the booted server (its recipes, its random seed). */
    public static ServerLevel level() {
        // Each call builds a separate level, so blocks and entities from one test never reach
        // another. The seed is fixed at 1, so random outcomes repeat from run to run.
        return new ServerLevel(LOADER.server, 1L);
    }

    public static ServerPlayer player(ServerLevel level) {
        return new ServerPlayer(level, "Tester");
    }

    public static void place(ServerLevel level, BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
    }

    /** The player's right click on the top face of the block at pos, as the game calls the block's use. */
    public static InteractionResult use(ServerLevel level, BlockPos pos, ServerPlayer player) {
        BlockState state = level.m_8055_(pos);
        // The hit point is the centre of the top face, one block above the position's y, matching
        // Direction.UP.
        return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos));
    }

    public static IEnergyStorage energy(ServerLevel level, BlockPos pos, Direction side) {
        // Gives null, not an empty optional, when the block entity offers no energy on that side.
        return level.m_7702_(pos).getCapability(ForgeCapabilities.ENERGY, side).orElse(null);
    }

    /** The stacks of the item entities in the level, e.g. what breaking a block dropped. */
    public static List<ItemStack> drops(ServerLevel level) {
        // Counts every item entity in the level, not just the latest break. A check for exactly
        // one drop therefore relies on the level starting empty.
        return level.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem()).toList();
    }

    public static void tick(ServerLevel level, int ticks) {
        // Zero or negative ticks run nothing.
        for (int i = 0; i < ticks; i++) {
            level.tickOnce();
        }
    }
}
