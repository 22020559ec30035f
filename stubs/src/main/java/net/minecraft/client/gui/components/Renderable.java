// Stand-in of Minecraft's Renderable for this mod: only what the mod and the loader call.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public interface Renderable {
    void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);
}
