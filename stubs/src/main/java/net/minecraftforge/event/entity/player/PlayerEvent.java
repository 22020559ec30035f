// Stand-in of Forge's PlayerEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerEvent extends net.minecraftforge.eventbus.api.Event {
    private final Player player;

    public PlayerEvent(Player player) { this.player = player; }

    public Player getEntity() { return player; }

    public static class PlayerLoggedOutEvent extends PlayerEvent {
        public PlayerLoggedOutEvent(Player player) { super(player); }
    }
}
