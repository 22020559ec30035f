// Stand-in of Forge's ToolActions for this mod: only what the mod and the loader call.
package net.minecraftforge.common;

public class ToolActions {
}
