// Stand-in of Minecraft's FeatureFlagSet for this mod: only what the mod and the loader call.
package net.minecraft.world.flag;

/** Only passed along (to MenuType); no flags are modelled. */
public class FeatureFlagSet {
}
