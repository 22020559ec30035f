// Stand-in of Minecraft's FeatureFlags for this mod: only what the mod and the loader call.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagSet f_244332_ = new FeatureFlagSet();
}
