// Stand-in of Minecraft's Screen for this mod: only what the mod and the loader call.
package net.minecraft.client.gui.screens;

public abstract class Screen implements net.minecraft.client.gui.components.Renderable {
}
