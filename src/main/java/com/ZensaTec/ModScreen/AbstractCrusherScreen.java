/*
 * Draws the crusher panel shared by its tiers from the texture a subclass passes in. It then
 * overlays an energy gauge and, on hover, the gauge's tooltip, both fed by stored and maximum
 * energy read from f_97732_ each frame.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.AbstractCrusherMenu;
import com.ZensaTec.ModScreen.widget.EnergyBarRenderer;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

/**
 * Shared screen for all three crusher tiers. Subclasses give only the background texture.
 */
public abstract class AbstractCrusherScreen<T extends AbstractCrusherMenu> extends AbstractContainerScreen<T> {

    /**
     * One set of constants feeds both the gauge drawing and the tooltip hit test, which keeps the
     * two rectangles identical. The offsets are relative to f_97735_ and f_97736_.
     */
    private static final int ENERGY_BAR_X = 160;
    private static final int ENERGY_BAR_Y = 16;
    private static final int ENERGY_BAR_WIDTH = 8;
    private static final int ENERGY_BAR_HEIGHT = 52;

    private final ResourceLocation background;

    protected AbstractCrusherScreen(T menu, Inventory inventory, Component title, ResourceLocation background) {
        super(menu, inventory, title);
        this.background = background;
        // Fixed before any drawing; f_97726_ and f_97727_ are reused as the last two arguments of
        // the background draw in m_7286_.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97731_ = 72;
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Clears any leftover shader tint so the background draws in its own colours.
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        guiGraphics.m_280218_(background, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        EnergyBarRenderer.render(guiGraphics,
                f_97735_ + ENERGY_BAR_X,
                f_97736_ + ENERGY_BAR_Y,
                ENERGY_BAR_WIDTH,
                ENERGY_BAR_HEIGHT,
                this.f_97732_.getEnergyStored(),
                this.f_97732_.getEnergyCapacity());
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Painting order matters: m_280273_ runs before the superclass draw and m_280072_ after
        // it. The energy tooltip comes last so nothing drawn later covers it.
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        m_280072_(guiGraphics, mouseX, mouseY);
        EnergyBarRenderer.renderTooltip(guiGraphics,
                mouseX,
                mouseY,
                f_97735_ + ENERGY_BAR_X,
                f_97736_ + ENERGY_BAR_Y,
                ENERGY_BAR_WIDTH,
                ENERGY_BAR_HEIGHT,
                this.f_97732_.getEnergyStored(),
                this.f_97732_.getEnergyCapacity());
    }
}
