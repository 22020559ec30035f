// Stand-in of Forge's AttackEntityEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** Posted before a player attacks; cancelling stops the attack. */
public class AttackEntityEvent extends PlayerEvent {
    private final Entity target;

    public AttackEntityEvent(Player player, Entity target) {
        super(player);
        this.target = target;
    }

    public Entity getTarget() { return target; }
}
