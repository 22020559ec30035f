// Stand-in of Forge's EventPriority for this mod: only what the mod and the loader call.
package net.minecraftforge.eventbus.api;

/** Listeners run in this order, NORMAL first. */
public enum EventPriority {
    /**
     * Forge also has HIGHEST, HIGH and LOW.
     */
    NORMAL, LOWEST
}
