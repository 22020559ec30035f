// Stand-in of Minecraft's NonNullList for this mod: only what the mod and the loader call.
package net.minecraft.core;

public class NonNullList<E> extends java.util.AbstractList<E> {
}
