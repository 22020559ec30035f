// Stand-in of Minecraft's StatType for this mod: only what the mod and the loader call.
package net.minecraft.stats;

public class StatType<T> {
}
