// Stand-in of Minecraft's EntityBlock for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block;

public interface EntityBlock {
}
