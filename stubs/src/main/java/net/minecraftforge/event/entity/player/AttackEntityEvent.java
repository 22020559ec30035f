// Stand-in of Forge's AttackEntityEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.event.entity.player;

public class AttackEntityEvent extends PlayerEvent {
}
