// Stand-in of Minecraft's LevelAccessor for this mod: only what the mod and the loader call.
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {
}
