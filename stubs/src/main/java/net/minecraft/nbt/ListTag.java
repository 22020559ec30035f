// Stand-in of Minecraft's ListTag for this mod: only what the mod and the loader call.
package net.minecraft.nbt;

public class ListTag extends java.util.AbstractList<Tag> implements Tag {
}
