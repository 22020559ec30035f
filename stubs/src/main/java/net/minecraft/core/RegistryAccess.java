// Stand-in of Minecraft's RegistryAccess for this mod: only what the mod and the loader call.
package net.minecraft.core;

public interface RegistryAccess {

    public interface Frozen extends RegistryAccess {
    }
}
