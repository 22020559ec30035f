// Stand-in of Mojang's RenderSystem for this mod: only what the mod and the loader call.
package com.mojang.blaze3d.systems;

/** Nothing is rendered. */
public class RenderSystem {
    /**
     * Does nothing here; Minecraft's sets the colour that tints later draws.
     */
    public static void setShaderColor(float r, float g, float b, float a) {
    }
}
