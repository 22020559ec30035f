// Stand-in of Minecraft's DamageSource for this mod: only what the mod and the loader call.
package net.minecraft.world.damagesource;

/** A hit's damage source; nothing here reads what kind it is. */
public class DamageSource {
}
