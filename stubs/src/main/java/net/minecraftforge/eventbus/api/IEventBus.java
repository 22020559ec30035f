// Stand-in of Forge's IEventBus for this mod: only what the mod and the loader call.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
}
