// Stand-in of Minecraft's ContainerData for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

public interface ContainerData {
    int m_6413_(int index);

    void m_8050_(int index, int value);

    int m_6499_();
}
