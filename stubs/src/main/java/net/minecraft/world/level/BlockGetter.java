// Stand-in of Minecraft's BlockGetter for this mod: only what the mod and the loader call.
package net.minecraft.world.level;

public interface BlockGetter {
}
