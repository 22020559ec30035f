/*
 * Draws the ammunition factory panel shared by its tiers: the subclass's texture as a backdrop, a
 * vertical energy gauge over it, and a tooltip when the pointer is over the gauge. Both draw
 * methods read stored and maximum energy from f_97732_ on every frame, so the gauge tracks the
 * menu's current values.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.AbstractAmmunitionFactoryMenu;
import com.ZensaTec.ModScreen.widget.EnergyBarRenderer;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

/**
 * Shared screen for all three ammunition factory tiers. Subclasses supply only the background texture;
 * size, layout and energy bar placement are fixed here.
 */
public abstract class AbstractAmmunitionFactoryScreen<T extends AbstractAmmunitionFactoryMenu>
        extends AbstractContainerScreen<T> {

    private final ResourceLocation backgroundTexture;

    protected AbstractAmmunitionFactoryScreen(T menu, Inventory inventory, Component title, ResourceLocation backgroundTexture) {
        super(menu, inventory, title);
        this.backgroundTexture = backgroundTexture;
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97731_ = 72;
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Resets the global shader tint to opaque white so the texture keeps its own colours
        // instead of a tint left by earlier drawing.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        guiGraphics.m_280218_(backgroundTexture, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        // The gauge sits 160 right and 16 down from the panel origin and is 8 wide and 52 tall;
        // with f_97735_ = 100 and f_97736_ = 40 it starts at (260, 56).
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
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        m_280072_(guiGraphics, mouseX, mouseY);
        // Same rectangle as the gauge in m_7286_, so hovering the drawn bar shows its tooltip;
        // change both together.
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
