// Stand-in of Minecraft's Explosion for this mod: only what the mod and the loader call.
package net.minecraft.world.level;

public class Explosion {
}
