// Stand-in of Forge's Capability for this mod: only what the mod and the loader call.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
