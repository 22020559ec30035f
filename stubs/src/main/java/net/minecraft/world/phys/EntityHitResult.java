// Stand-in of Minecraft's EntityHitResult for this mod: only what the mod and the loader call.
package net.minecraft.world.phys;

public class EntityHitResult extends HitResult {
}
