// Stand-in of Forge's RegisterEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.registries;

public class RegisterEvent extends net.minecraftforge.eventbus.api.Event {
}
