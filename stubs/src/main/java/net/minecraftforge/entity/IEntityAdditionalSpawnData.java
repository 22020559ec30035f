// Stand-in of Forge's IEntityAdditionalSpawnData for this mod: only what the mod and the loader call.
package net.minecraftforge.entity;

public interface IEntityAdditionalSpawnData {
}
