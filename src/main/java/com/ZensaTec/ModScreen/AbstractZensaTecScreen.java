/*
 * Draws the battery factory panel shared by its tiers: the subclass's texture, an energy gauge
 * over it, and a tooltip for the gauge on hover. The energy figures are read from f_97732_ each
 * frame.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.AbstractZensaTecMenu;
import com.ZensaTec.ModScreen.widget.EnergyBarRenderer;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

/**
 * Shared screen for all three battery factory tiers. Subclasses pass only the texture; the panel size
 * and energy bar position are fixed here.
 */
public abstract class AbstractZensaTecScreen<T extends AbstractZensaTecMenu>
        extends AbstractContainerScreen<T> {

    private final ResourceLocation background;

    protected AbstractZensaTecScreen(T menu, Inventory inventory, Component title, ResourceLocation background) {
        super(menu, inventory, title);
        this.background = background;
        // Set once before any drawing; f_97726_ and f_97727_ double as the last two arguments of
        // the background draw.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97731_ = 72;
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        guiGraphics.m_280218_(background, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        // Gauge rectangle: 160 right and 16 down from the panel origin, 8 by 52. These literals
        // must match the tooltip call in m_88315_, or the hover area will drift from the bar.
        EnergyBarRenderer.render(guiGraphics,
                f_97735_ + 160,
                f_97736_ + 16,
                8,
                52,
                this.f_97732_.getEnergyStored(),
                this.f_97732_.getEnergyCapacity());
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // m_280273_ precedes the superclass draw, and the energy tooltip is painted last, above
        // everything else.
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        m_280072_(guiGraphics, mouseX, mouseY);
        EnergyBarRenderer.renderTooltip(guiGraphics,
                mouseX,
                mouseY,
                f_97735_ + 160,
                f_97736_ + 16,
                8,
                52,
                this.f_97732_.getEnergyStored(),
                this.f_97732_.getEnergyCapacity());
    }
}
