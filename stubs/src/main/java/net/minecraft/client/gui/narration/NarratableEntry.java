// Stand-in of Minecraft's NarratableEntry for this mod: only what the mod and the loader call.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
