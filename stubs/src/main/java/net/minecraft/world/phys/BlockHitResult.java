// Stand-in of Minecraft's BlockHitResult for this mod: only what the mod and the loader call.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
}
