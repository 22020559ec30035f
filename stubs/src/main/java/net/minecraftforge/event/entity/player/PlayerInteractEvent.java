// Stand-in of Forge's PlayerInteractEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.event.entity.player;

public class PlayerInteractEvent extends PlayerEvent {

    public static class LeftClickBlock extends PlayerInteractEvent {
    }
}
