// Stand-in of Minecraft's CompoundTag for this mod: only what the mod and the loader call.
package net.minecraft.nbt;

public class CompoundTag implements Tag {
}
