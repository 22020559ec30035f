// Stand-in of Minecraft's ContainerData for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

public interface ContainerData {
}
