// Stand-in of Minecraft's ParticleOptions for this mod: only what the mod and the loader call.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
