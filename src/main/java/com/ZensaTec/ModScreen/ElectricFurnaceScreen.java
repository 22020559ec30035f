/*
 * Draws the electric furnace's container screen each frame. m_7286_ lays down the background from
 * BACKGROUND, then a flame and a progress arrow cut from the same texture, then the energy bar
 * through EnergyBarRenderer; m_88315_ adds the energy tooltip last. The flame height follows the
 * menu's stored energy against its capacity, and the arrow width follows process progress against
 * total time. Every piece is placed relative to f_97735_ and f_97736_, so all parts move together
 * with the background.
 */
package com.ZensaTec.ModScreen;

import com.ZensaTec.ModMenu.ElectricFurnaceMenu;
import com.ZensaTec.ModScreen.widget.EnergyBarRenderer;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class ElectricFurnaceScreen extends AbstractContainerScreen<ElectricFurnaceMenu> {
    private static final ResourceLocation BACKGROUND = new ResourceLocation("zensatec", "textures/gui/electric_furnace.png");

    private static final int FLAME_X = 56;
    private static final int FLAME_Y = 36;
    private static final int FLAME_WIDTH = 14;
    private static final int FLAME_HEIGHT = 14;

    private static final int ARROW_X = 79;
    private static final int ARROW_Y = 34;
    private static final int ARROW_WIDTH = 24;
    private static final int ARROW_HEIGHT = 17;
    /**
     * Both sprites are read from column SPRITE_U of BACKGROUND; ARROW_V equals FLAME_V plus
     * FLAME_HEIGHT, so the arrow sprite sits directly under the 14 pixel flame sprite.
     */
    private static final int SPRITE_U = 176;
    private static final int FLAME_V = 0;
    private static final int ARROW_V = 14;

    private static final int ENERGY_BAR_X = 160;
    private static final int ENERGY_BAR_Y = 16;
    private static final int ENERGY_BAR_WIDTH = 8;
    private static final int ENERGY_BAR_HEIGHT = 52;

    public ElectricFurnaceScreen(ElectricFurnaceMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // These 176 and 166 values are reused in m_7286_ as the size of the background region read
        // from texture position 0,0.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97731_ = 72;
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        guiGraphics.m_280218_(BACKGROUND, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);

        renderFlame(guiGraphics);
        renderProgressArrow(guiGraphics);
        EnergyBarRenderer.render(
                guiGraphics,
                this.f_97735_ + ENERGY_BAR_X,
                this.f_97736_ + ENERGY_BAR_Y,
                ENERGY_BAR_WIDTH,
                ENERGY_BAR_HEIGHT,
                this.f_97732_.getEnergyStored(),
                this.f_97732_.getEnergyCapacity()
        );
    }

    private void renderFlame(GuiGraphics guiGraphics) {
        int capacity = this.f_97732_.getEnergyCapacity();
        // A capacity of zero or less draws no flame, which also keeps the division below from
        // dividing by zero.
        if (capacity <= 0) {
            return;
        }

        // Energy is clamped into 0..capacity so the flame never exceeds FLAME_HEIGHT; with 5000 of
        // 10000 stored, 5000*14/10000 gives 7 rows.
        int energy = Math.max(0, Math.min(this.f_97732_.getEnergyStored(), capacity));
        int flameHeight = energy * FLAME_HEIGHT / capacity;
        // Integer division rounds down, so 500 of 10000 gives 0; any nonzero energy is raised to
        // one row so it stays visible.
        if (energy > 0 && flameHeight == 0) {
            flameHeight = 1;
        }
        if (flameHeight <= 0) {
            return;
        }

        // The source row and the screen row both shift down by the missing height, so the flame
        // stays anchored at its bottom and shrinks from the top: 7 rows are read from V 7 and
        // drawn 43 pixels below f_97736_.
        int sourceV = FLAME_V + FLAME_HEIGHT - flameHeight;
        int destinationY = this.f_97736_ + FLAME_Y + FLAME_HEIGHT - flameHeight;
        guiGraphics.m_280218_(BACKGROUND, this.f_97735_ + FLAME_X, destinationY, SPRITE_U, sourceV, FLAME_WIDTH, flameHeight);
    }

    private void renderProgressArrow(GuiGraphics guiGraphics) {
        int total = this.f_97732_.getProcessTimeTotal();
        if (total <= 0) {
            return;
        }

        int progress = Math.max(0, Math.min(this.f_97732_.getProcessProgress(), total));
        // With a total of 200 and progress of 100, the arrow is 100*24/200 = 12 pixels wide;
        // progress 5 rounds down to 0 and is raised to 1 below. The arrow grows rightward from
        // ARROW_X, so unlike the flame it needs no offset.
        int arrowWidth = progress * ARROW_WIDTH / total;
        if (progress > 0 && arrowWidth == 0) {
            arrowWidth = 1;
        }
        if (arrowWidth <= 0) {
            return;
        }

        guiGraphics.m_280218_(BACKGROUND, this.f_97735_ + ARROW_X, this.f_97736_ + ARROW_Y, SPRITE_U, ARROW_V, arrowWidth, ARROW_HEIGHT);
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        m_280072_(guiGraphics, mouseX, mouseY);
        // The tooltip call comes after m_280072_, so it is drawn after everything else in this
        // method; it uses the same bar geometry as m_7286_, so the hover area matches the drawn
        // bar.
        EnergyBarRenderer.renderTooltip(
                guiGraphics,
                mouseX,
                mouseY,
                this.f_97735_ + ENERGY_BAR_X,
                this.f_97736_ + ENERGY_BAR_Y,
                ENERGY_BAR_WIDTH,
                ENERGY_BAR_HEIGHT,
                this.f_97732_.getEnergyStored(),
                this.f_97732_.getEnergyCapacity()
        );
    }
}
