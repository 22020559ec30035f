// Stand-in of Minecraft's AbstractContainerScreen for this mod: only what the mod and the loader call.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    public int f_97726_ = 176;
    public int f_97727_ = 166;
    public int f_97731_;
    public final T f_97732_;
    public int f_97735_;
    public int f_97736_;

    /**
     * Inventory and title are dropped in this stub; Minecraft's screen keeps both.
     */
    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.f_97732_ = menu;
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (width - f_97726_) / 2;
        f_97736_ = (height - f_97727_) / 2;
    }

    protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

    /** Background pass, then the widgets. */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(guiGraphics, partialTick, mouseX, mouseY);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {}
}
