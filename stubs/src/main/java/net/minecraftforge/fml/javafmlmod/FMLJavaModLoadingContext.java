// Stand-in of Forge's FMLJavaModLoadingContext for this mod: only what the mod and the loader call.
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
}
