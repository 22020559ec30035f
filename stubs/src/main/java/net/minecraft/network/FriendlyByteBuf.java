// Stand-in of Minecraft's FriendlyByteBuf for this mod: only what the mod and the loader call.
package net.minecraft.network;

public class FriendlyByteBuf {
    /**
     * Writes nothing, unlike Minecraft's buffer; readDouble throws instead of reading.
     */
    public void writeDouble(double v) { }

    public double readDouble() { throw new UnsupportedOperationException("the stand-in has no networking"); }
}
