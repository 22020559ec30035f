// Stand-in of Forge's BlockEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.event.level;

public class BlockEvent extends net.minecraftforge.eventbus.api.Event {

    public static class BreakEvent extends BlockEvent {
    }
}
