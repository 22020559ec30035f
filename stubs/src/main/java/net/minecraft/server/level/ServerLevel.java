// Stand-in of Minecraft's ServerLevel for this mod: only what the mod and the loader call.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends net.minecraft.world.level.Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server, long seed) {
        super(false, server.m_129894_(), seed);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() { return server; }

    public DimensionDataStorage m_8895_() { return dataStorage; }
}
