// Stand-in of Minecraft's Recipe for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

public interface Recipe<C extends net.minecraft.world.Container> {
}
