// Stand-in of Minecraft's Registries for this mod: only what the mod and the loader call.
package net.minecraft.core.registries;

public class Registries {
}
