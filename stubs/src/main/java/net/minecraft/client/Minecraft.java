// Stand-in of Minecraft's Minecraft for this mod: only what the mod and the loader call.
package net.minecraft.client;

public class Minecraft {
}
