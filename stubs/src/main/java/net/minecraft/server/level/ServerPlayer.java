// Stand-in of Minecraft's ServerPlayer for this mod: only what the mod and the loader call.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
}
