// Stand-in of Minecraft's Stats for this mod: only what the mod and the loader call.
package net.minecraft.stats;

public class Stats {
}
