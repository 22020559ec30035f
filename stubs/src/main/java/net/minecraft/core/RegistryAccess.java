// Stand-in of Minecraft's RegistryAccess for this mod: only what the mod and the loader call.
package net.minecraft.core;

/** Passed through to recipes; nothing in this mod reads from it. */
public interface RegistryAccess {
    RegistryAccess f_243945_ = new RegistryAccess() {};
}
