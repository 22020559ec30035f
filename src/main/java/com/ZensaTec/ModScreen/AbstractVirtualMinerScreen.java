/*
 * Renders the virtual miner panel shared by its tiers: the subclass texture as a backdrop, then an
 * energy gauge and its hover tooltip. Both are driven by the stored and maximum energy of
 * f_97732_, which are read again on every frame.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.AbstractVirtualMinerMenu;
import com.ZensaTec.ModScreen.widget.EnergyBarRenderer;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

/**
 * Shared screen for all three virtual miner tiers. The background texture is the only thing a subclass
 * changes.
 */
public abstract class AbstractVirtualMinerScreen<T extends AbstractVirtualMinerMenu> extends AbstractContainerScreen<T> {

    /**
     * Offsets from the panel origin; with f_97735_ = 120 and f_97736_ = 30 the gauge spans x 280
     * to 288 and y 46 to 98.
     */
    private static final int ENERGY_BAR_X = 160;
    private static final int ENERGY_BAR_Y = 16;
    private static final int ENERGY_BAR_WIDTH = 8;
    private static final int ENERGY_BAR_HEIGHT = 52;

    private final ResourceLocation background;

    protected AbstractVirtualMinerScreen(T menu, Inventory inventory, Component title, ResourceLocation background) {
        super(menu, inventory, title);
        this.background = background;
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97731_ = 72;
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Resets the shader tint to opaque white first, so the background is not coloured by a
        // tint left from earlier drawing.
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
        // Order matters: m_280273_ comes before the superclass draw and m_280072_ after it. The
        // energy tooltip is last so later drawing cannot cover it.
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        m_280072_(guiGraphics, mouseX, mouseY);
        // Uses the same constants as the gauge, so the hover area always matches the drawn bar.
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
