// Stand-in of Minecraft's Button for this mod: only what the mod and the loader call.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button implements Renderable, net.minecraft.client.gui.components.events.GuiEventListener, net.minecraft.client.gui.narration.NarratableEntry {
    public final OnPress onPress;
    public final int x, y;

    protected Button(Builder b) {
        onPress = b.onPress;
        x = b.x;
        y = b.y;
    }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(onPress); }

    public void press() { onPress.onPress(this); }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}

    public static class Builder {
        private final OnPress onPress;
        private int x, y;

        public Builder(OnPress onPress) {
            this.onPress = onPress;
        }

        /**
         * Width and height are ignored in this stub, unlike Minecraft, where they set the button's
         * size.
         */
        public Builder m_252987_(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            return this;
        }

        /**
         * The tooltip is ignored in this stub.
         */
        public Builder m_257505_(Tooltip tooltip) {
            return this;
        }

        public Button m_253136_() { return new Button(this); }
    }

    public interface OnPress {
        void onPress(Button button);
    }
}
