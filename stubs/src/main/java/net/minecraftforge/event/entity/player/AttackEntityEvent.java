// Stand-in of Forge's AttackEntityEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

/** Posted before a player attacks; cancelling stops the attack. */
public class AttackEntityEvent extends PlayerEvent {
    public AttackEntityEvent(Player player) {
        super(player);
    }
}
