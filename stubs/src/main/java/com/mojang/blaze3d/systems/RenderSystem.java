// Stand-in of Minecraft's RenderSystem for this mod: only what the mod and the loader call.
package com.mojang.blaze3d.systems;

public class RenderSystem {
}
