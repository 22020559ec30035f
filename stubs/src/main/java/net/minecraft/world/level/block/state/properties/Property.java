// Stand-in of Minecraft's Property for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
}
