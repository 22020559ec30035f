/*
 * Draws the gold battery box panel directly on AbstractContainerScreen: a fixed texture, an energy
 * gauge over it, and the gauge's hover tooltip. Stored and maximum energy come from f_97732_ on
 * every frame, so the bar follows the menu's current values.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.BatteryBoxGoldMenu;
import com.ZensaTec.ModScreen.widget.EnergyBarRenderer;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class BatteryBoxGoldScreen extends AbstractContainerScreen<BatteryBoxGoldMenu> {

    private static final ResourceLocation BACKGROUND =
            new ResourceLocation("zensatec", "textures/gui/battery_box_gold.png");

    /**
     * Gauge offsets from the panel origin, shared by the drawing and the tooltip hit test; with
     * f_97735_ = 100 and f_97736_ = 40 the bar starts at (260, 56).
     */
    private static final int ENERGY_X = 160;
    private static final int ENERGY_Y = 16;
    private static final int ENERGY_WIDTH = 8;
    private static final int ENERGY_HEIGHT = 52;

    public BatteryBoxGoldScreen(BatteryBoxGoldMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97731_ = 72;
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Sets an opaque white tint first, so the background is not coloured by shader state left
        // from earlier drawing.
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        guiGraphics.m_280218_(BACKGROUND, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        EnergyBarRenderer.render(guiGraphics,
                f_97735_ + ENERGY_X,
                f_97736_ + ENERGY_Y,
                ENERGY_WIDTH,
                ENERGY_HEIGHT,
                f_97732_.getEnergyStored(),
                f_97732_.getEnergyCapacity());
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Paint order: m_280273_, then the superclass draw, then m_280072_, and the energy tooltip
        // last so it sits on top.
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        m_280072_(guiGraphics, mouseX, mouseY);
        EnergyBarRenderer.renderTooltip(guiGraphics,
                mouseX,
                mouseY,
                f_97735_ + ENERGY_X,
                f_97736_ + ENERGY_Y,
                ENERGY_WIDTH,
                ENERGY_HEIGHT,
                f_97732_.getEnergyStored(),
                f_97732_.getEnergyCapacity());
    }
}
