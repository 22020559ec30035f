// Stand-in of Minecraft's User for this mod: only what the mod and the loader call.
package net.minecraft.client;

public class User {
}
