// Stand-in of Minecraft's Tier for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

public interface Tier {
}
