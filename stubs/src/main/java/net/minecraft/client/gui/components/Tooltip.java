// Stand-in of Minecraft's Tooltip for this mod: only what the mod and the loader call.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Tooltip {
    private Tooltip() { }

    /**
     * The message is dropped here; Minecraft's tooltip keeps it for display.
     */
    public static Tooltip m_257550_(Component message) { return new Tooltip(); }
}
