package com.ZensaTec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.loading.StandInLoader;

/** Boots the mod once per JVM through the stand-in's loader, and makes fresh worlds for the tests. */
public final class TestWorld {
    public static final StandInLoader LOADER = StandInLoader.boot();

    private TestWorld() {
    }

    /** A new, empty server level of the booted server (its recipes, its random seed). */
    public static ServerLevel level() {
        return new ServerLevel(LOADER.server, 1L);
    }

    public static ServerPlayer player(ServerLevel level) {
        return new ServerPlayer(level, "Tester");
    }

    public static void place(ServerLevel level, BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
    }

    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tickOnce();
        }
    }
}
