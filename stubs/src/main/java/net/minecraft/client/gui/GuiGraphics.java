// Stand-in of Minecraft's GuiGraphics for this mod: only what the mod and the loader call.
package net.minecraft.client.gui;

public class GuiGraphics {
}
