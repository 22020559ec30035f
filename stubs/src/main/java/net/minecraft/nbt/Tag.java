// Stand-in of Minecraft's Tag for this mod: only what the mod and the loader call.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();

    /** A single number or string; equal when the same Java type holds the same value (an int and a byte differ). */
    record Value(Object value) implements Tag {
        @Override public Tag copy() { return this; }
    }
}
