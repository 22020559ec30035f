// Stand-in of Minecraft's SimpleContainerData for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

public class SimpleContainerData implements ContainerData {
}
