// Stand-in of Minecraft's DimensionDataStorage for this mod: only what the mod and the loader call.
package net.minecraft.world.level.storage;

public class DimensionDataStorage {
}
