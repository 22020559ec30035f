// Stand-in of Forge's ToolAction for this mod: only what the mod and the loader call.
package net.minecraftforge.common;

public class ToolAction {
}
