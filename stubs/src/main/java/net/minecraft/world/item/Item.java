// Stand-in of Minecraft's Item for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

public class Item implements net.minecraft.world.level.ItemLike {

    public static class Properties {
    }
}
