// Stand-in of Minecraft's DamageSource for this mod: only what the mod and the loader call.
package net.minecraft.world.damagesource;

public class DamageSource {
}
