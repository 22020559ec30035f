/*
 * Static helpers for a vertical energy gauge. render paints a BORDER frame, an EMPTY interior
 * inset by one pixel, then an ENERGY fill that rises from the bottom in proportion to stored over
 * capacity. renderTooltip shows a "stored / capacity FE" text while the mouse is inside the same
 * rectangle.
 */
package com.ZensaTec.ModScreen.widget;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public final class EnergyBarRenderer {
    private static final int BORDER = 0xFF202020;
    private static final int ENERGY = 0xFFE53935;
    private static final int EMPTY = 0xFF4A4A4A;

    private EnergyBarRenderer() {
    }

    public static void render(GuiGraphics guiGraphics, int x, int y, int width, int height, int energyStored, int energyCapacity) {
        guiGraphics.m_280509_(x, y, x + width, y + height, BORDER);
        guiGraphics.m_280509_(x + 1, y + 1, x + width - 1, y + height - 1, EMPTY);

        int inner = Math.max(0, height - 2);
        int stored = Math.max(0, Math.min(energyStored, energyCapacity));
        // A height of 52 leaves 50 inner rows; 2500 of 10000 gives Math.round(12.5) = 13 rows,
        // drawn from y + 38 to y + 51. A capacity of zero or less yields no fill.
        int fillHeight = energyCapacity <= 0 ? 0 : Math.round(inner * (stored / (float) energyCapacity));
        if (fillHeight > 0) {
            int top = y + height - 1 - fillHeight;
            guiGraphics.m_280509_(x + 1, top, x + width - 1, y + height - 1, ENERGY);
        }
    }

    public static void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY, int x, int y, int width, int height, int energyStored, int energyCapacity) {
        // The bounds are half-open, and unlike render, the text shows energyStored and
        // energyCapacity unclamped.
        if (mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height) {
            guiGraphics.m_280666_(Minecraft.m_91087_().f_91062_, List.of(Component.m_237113_(energyStored + " / " + energyCapacity + " FE")), mouseX, mouseY);
        }
    }
}
