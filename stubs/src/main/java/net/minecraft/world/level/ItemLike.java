// Stand-in of Minecraft's ItemLike for this mod: only what the mod and the loader call.
package net.minecraft.world.level;

public interface ItemLike {
    net.minecraft.world.item.Item m_5456_();
}
