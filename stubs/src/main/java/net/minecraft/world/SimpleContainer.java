// Stand-in of Minecraft's SimpleContainer for this mod: only what the mod and the loader call.
package net.minecraft.world;

public class SimpleContainer implements Container {
}
