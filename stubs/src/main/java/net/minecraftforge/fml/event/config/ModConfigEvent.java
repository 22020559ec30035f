// Stand-in of Forge's ModConfigEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.fml.event.config;

public class ModConfigEvent extends net.minecraftforge.eventbus.api.Event {
}
