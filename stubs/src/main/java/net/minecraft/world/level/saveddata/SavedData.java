// Stand-in of Minecraft's SavedData for this mod: only what the mod and the loader call.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
}
