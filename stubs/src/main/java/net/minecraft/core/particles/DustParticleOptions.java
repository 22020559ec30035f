// Stand-in of Minecraft's DustParticleOptions for this mod: only what the mod and the loader call.
package net.minecraft.core.particles;

public class DustParticleOptions implements ParticleOptions {
}
