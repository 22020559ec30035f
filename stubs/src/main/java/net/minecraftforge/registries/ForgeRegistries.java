// Stand-in of Forge's ForgeRegistries for this mod: only what the mod and the loader call.
package net.minecraftforge.registries;

public class ForgeRegistries {
}
