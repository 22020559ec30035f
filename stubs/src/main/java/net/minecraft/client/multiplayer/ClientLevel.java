// Stand-in of Minecraft's ClientLevel for this mod: only what the mod and the loader call.
package net.minecraft.client.multiplayer;

public class ClientLevel extends net.minecraft.world.level.Level {
}
