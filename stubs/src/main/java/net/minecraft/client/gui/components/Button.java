// Stand-in of Minecraft's Button for this mod: only what the mod and the loader call.
package net.minecraft.client.gui.components;

public class Button implements Renderable, net.minecraft.client.gui.components.events.GuiEventListener, net.minecraft.client.gui.narration.NarratableEntry {

    public static class Builder {
    }

    public interface OnPress {
    }
}
