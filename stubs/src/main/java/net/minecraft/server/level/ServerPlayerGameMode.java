// Stand-in of Minecraft's ServerPlayerGameMode for this mod: only what the mod and the loader call.
package net.minecraft.server.level;

public class ServerPlayerGameMode {
}
