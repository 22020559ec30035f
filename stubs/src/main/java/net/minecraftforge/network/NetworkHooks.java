// Stand-in of Forge's NetworkHooks for this mod: only what the mod and the loader call.
package net.minecraftforge.network;

public class NetworkHooks {
}
