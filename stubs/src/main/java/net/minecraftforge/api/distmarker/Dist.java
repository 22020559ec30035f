// Stand-in of Forge's Dist for this mod: only what the mod and the loader call.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
