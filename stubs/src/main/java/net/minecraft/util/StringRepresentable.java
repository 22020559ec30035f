// Stand-in of Minecraft's StringRepresentable for this mod: only what the mod and the loader call.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();
}
