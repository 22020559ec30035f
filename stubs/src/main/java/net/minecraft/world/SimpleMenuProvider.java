// Stand-in of Minecraft's SimpleMenuProvider for this mod: only what the mod and the loader call.
package net.minecraft.world;

public class SimpleMenuProvider implements MenuProvider {
}
