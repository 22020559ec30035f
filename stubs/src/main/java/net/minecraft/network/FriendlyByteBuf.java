// Stand-in of Minecraft's FriendlyByteBuf for this mod: only what the mod and the loader call.
package net.minecraft.network;

import java.util.ArrayDeque;

/** Doubles written in order and read back in the same order. */
public class FriendlyByteBuf {
    private final ArrayDeque<Double> values = new ArrayDeque<>();

    public FriendlyByteBuf writeDouble(double v) { values.add(v); return this; }

    public double readDouble() { return values.remove(); }
}
