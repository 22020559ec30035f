/*
 * Shows the industrial workbench container as a static background from BACKGROUND, with no
 * progress or energy overlays. When JEI is loaded, m_7856_ adds a small "+" button whose press
 * calls ZensaTecJeiPlugin.openIndustrialRecipes, with a tooltip built from the key
 * gui.zensatec.jei_recipes. m_88315_ follows the same call sequence as the other screens in this
 * package.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.Compat.jei.ZensaTecJeiPlugin;
import com.ZensaTec.ModMenu.IndustrialWorkbenchMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.fml.ModList;

import org.jetbrains.annotations.NotNull;

public class IndustrialWorkbenchScreen extends AbstractContainerScreen<IndustrialWorkbenchMenu> {
    private static final ResourceLocation BACKGROUND = new ResourceLocation("zensatec", "textures/gui/industrial_workbench.png");
    private static final int JEI_BUTTON_WIDTH = 14;
    private static final int JEI_BUTTON_HEIGHT = 14;

    public IndustrialWorkbenchScreen(IndustrialWorkbenchMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97731_ = 72;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Without a loaded mod whose id is "jei", the method stops here, so the screen has no
        // button and never calls ZensaTecJeiPlugin.
        if (!ModList.get().isLoaded("jei")) {
            return;
        }

        // With f_97726_ at 176, the 14 by 14 button sits 176 - 14 - 68 = 94 pixels right of
        // f_97735_ and 56 pixels below f_97736_.
        int buttonX = this.f_97735_ + this.f_97726_ - JEI_BUTTON_WIDTH - 68;
        int buttonY = this.f_97736_ + 56;
        this.m_142416_(
                Button.m_253074_(Component.m_237113_("+"), button -> ZensaTecJeiPlugin.openIndustrialRecipes())
                        .m_252987_(buttonX, buttonY, JEI_BUTTON_WIDTH, JEI_BUTTON_HEIGHT)
                        .m_257505_(Tooltip.m_257550_(Component.m_237115_("gui.zensatec.jei_recipes")))
                        .m_253136_()
        );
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
