// Stand-in of Minecraft's DustParticleOptions for this mod: only what the mod and the loader call.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public record DustParticleOptions(Vector3f color, float scale) implements ParticleOptions {
}
