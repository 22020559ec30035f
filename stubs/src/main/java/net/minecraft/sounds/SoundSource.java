// Stand-in of Minecraft's SoundSource for this mod: only what the mod and the loader call.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, PLAYERS
}
