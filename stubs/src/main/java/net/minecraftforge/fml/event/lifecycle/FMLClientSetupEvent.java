// Stand-in of Forge's FMLClientSetupEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
