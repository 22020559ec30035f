// Stand-in of Minecraft's ServerLevel for this mod: only what the mod and the loader call.
package net.minecraft.server.level;

public class ServerLevel extends net.minecraft.world.level.Level {
}
