// Stand-in of Minecraft's SoundEvent for this mod: only what the mod and the loader call.
package net.minecraft.sounds;

public class SoundEvent {
}
