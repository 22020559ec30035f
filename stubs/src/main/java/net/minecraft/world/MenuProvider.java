// Stand-in of Minecraft's MenuProvider for this mod: only what the mod and the loader call.
package net.minecraft.world;

public interface MenuProvider {
}
