// Stand-in of Forge's FMLCommonSetupEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
