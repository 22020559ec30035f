// Stand-in of Forge's ServerStartingEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.event.server;

public class ServerStartingEvent extends net.minecraftforge.eventbus.api.Event {
}
