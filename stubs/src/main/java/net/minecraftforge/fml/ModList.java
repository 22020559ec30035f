// Stand-in of Forge's ModList for this mod: only what the mod and the loader call.
package net.minecraftforge.fml;

public class ModList {
}
