// Stand-in of Minecraft's MinecraftServer for this mod: only what the mod and the loader call.
package net.minecraft.server;

public class MinecraftServer {
}
