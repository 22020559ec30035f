// Stand-in of Minecraft's Tooltip for this mod: only what the mod and the loader call.
package net.minecraft.client.gui.components;

public class Tooltip {
}
