/*
 * Shows the logistics station container as a single static background with no progress indicators,
 * energy bar or buttons. Only its texture and its taller layout set it apart from the simpler
 * screens in this package.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.LogisticsStationMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class LogisticsStationScreen extends AbstractContainerScreen<LogisticsStationMenu> {
    private static final ResourceLocation BACKGROUND = new ResourceLocation("zensatec", "textures/gui/logistics_station.png");

    public LogisticsStationScreen(LogisticsStationMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 176;
        // The panel is 222 tall, 56 more than the 166 used by the furnace and workbench screens,
        // and f_97731_ is raised by the same 56, from 72 to 128, keeping it at the same distance
        // from the bottom edge.
        this.f_97727_ = 222;
        this.f_97731_ = 128;
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        guiGraphics.m_280218_(BACKGROUND, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        m_280072_(guiGraphics, mouseX, mouseY);
    }
}
