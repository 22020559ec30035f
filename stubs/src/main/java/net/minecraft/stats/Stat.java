// Stand-in of Minecraft's Stat for this mod: only what the mod and the loader call.
package net.minecraft.stats;

/** One stat: a type and the value it counts (e.g. "used" of one item), told apart by identity. */
public class Stat<T> {
    Stat() {
    }
}
