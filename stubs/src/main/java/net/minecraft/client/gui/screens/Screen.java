// Stand-in of Minecraft's Screen for this mod: only what the mod and the loader call.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;

public abstract class Screen implements Renderable {
    public int width, height;
    public final List<Renderable> renderables = new ArrayList<>();

    /** Opens the screen in a window of this size: clears the widgets, then runs the screen's init. */
    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        renderables.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
        renderables.add(widget);
        return widget;
    }

    /**
     * Draws nothing here; Minecraft's fills the screen with its dimmed background.
     */
    public void m_280273_(GuiGraphics guiGraphics) {}

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable r : renderables) r.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }
}
