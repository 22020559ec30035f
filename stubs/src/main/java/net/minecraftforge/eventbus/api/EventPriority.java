// Stand-in of Forge's EventPriority for this mod: only what the mod and the loader call.
package net.minecraftforge.eventbus.api;

/** Listeners run in this order, HIGHEST first. */
public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
