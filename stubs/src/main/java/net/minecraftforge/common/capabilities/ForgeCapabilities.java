// Stand-in of Forge's ForgeCapabilities for this mod: only what the mod and the loader call.
package net.minecraftforge.common.capabilities;

public class ForgeCapabilities {
}
