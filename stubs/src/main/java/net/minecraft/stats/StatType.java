// Stand-in of Minecraft's StatType for this mod: only what the mod and the loader call.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class StatType<T> {
    private final Map<T, Stat<T>> stats = new HashMap<>();

    /** The same Stat object every time for the same value. */
    public Stat<T> m_12902_(T value) { return stats.computeIfAbsent(value, v -> new Stat<>()); }
}
