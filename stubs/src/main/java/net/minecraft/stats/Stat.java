// Stand-in of Minecraft's Stat for this mod: only what the mod and the loader call.
package net.minecraft.stats;

/** One stat: a type and the value it counts (e.g. "used" of one item). */
public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override public String toString() { return "Stat[" + type.getId() + " " + value + "]"; }
}
