// Stand-in of Minecraft's SoundType for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block;

public class SoundType {
}
