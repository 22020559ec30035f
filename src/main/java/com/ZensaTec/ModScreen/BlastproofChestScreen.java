/*
 * Draws the blastproof chest panel. It draws only a fixed background texture, with no energy gauge
 * or tooltip, and leaves everything else to the superclass draw.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.BlastproofChestMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class BlastproofChestScreen extends AbstractContainerScreen<BlastproofChestMenu> {

    private static final ResourceLocation BACKGROUND =
            new ResourceLocation("zensatec", "textures/gui/blastproof_chest.png");

    public BlastproofChestScreen(BlastproofChestMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // Set before any drawing; f_97726_ and f_97727_ are reused as the last two arguments of
        // the background draw.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97731_ = 72;
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Reset to opaque white so the texture shows in its own colours.
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        guiGraphics.m_280218_(BACKGROUND, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // m_280273_ must run before the superclass draw and m_280072_ after it, since later
        // painting lands on top.
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        m_280072_(guiGraphics, mouseX, mouseY);
    }
}
