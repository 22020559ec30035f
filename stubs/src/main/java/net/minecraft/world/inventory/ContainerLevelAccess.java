// Stand-in of Minecraft's ContainerLevelAccess for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

public interface ContainerLevelAccess {
}
