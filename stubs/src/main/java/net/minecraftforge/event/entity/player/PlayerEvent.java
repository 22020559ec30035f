// Stand-in of Forge's PlayerEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.event.entity.player;

public class PlayerEvent extends net.minecraftforge.eventbus.api.Event {

    public static class PlayerLoggedOutEvent extends PlayerEvent {
    }
}
