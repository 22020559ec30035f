// Stand-in of Minecraft's GuiGraphics for this mod: only what the mod and the loader call.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Each call is recorded instead of drawn, unlike Minecraft's GuiGraphics.
 */
public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}
    public record Fill(int x1, int y1, int x2, int y2, int colour) {}
    public record ComponentTooltip(List<Component> lines) {}

    public final List<Blit> blits = new ArrayList<>();
    public final List<Fill> fills = new ArrayList<>();
    public final List<ComponentTooltip> tooltips = new ArrayList<>();

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int colour) {
        fills.add(new Fill(x1, y1, x2, y2, colour));
    }

    public void m_280666_(Font font, List<Component> lines, int x, int y) {
        tooltips.add(new ComponentTooltip(List.copyOf(lines)));
    }
}
