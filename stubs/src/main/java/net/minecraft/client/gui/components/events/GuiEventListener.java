// Stand-in of Minecraft's GuiEventListener for this mod: only what the mod and the loader call.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
