// Stand-in of Minecraft's FeatureFlagSet for this mod: only what the mod and the loader call.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
