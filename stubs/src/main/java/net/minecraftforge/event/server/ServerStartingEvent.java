// Stand-in of Forge's ServerStartingEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;

public class ServerStartingEvent extends net.minecraftforge.eventbus.api.Event {
    private final MinecraftServer server;

    public ServerStartingEvent(MinecraftServer server) { this.server = server; }

    public MinecraftServer getServer() { return server; }
}
