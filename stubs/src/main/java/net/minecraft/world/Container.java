// Stand-in of Minecraft's Container for this mod: only what the mod and the loader call.
package net.minecraft.world;

public interface Container {
}
