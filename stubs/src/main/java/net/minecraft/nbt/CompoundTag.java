// Stand-in of Minecraft's CompoundTag for this mod: only what the mod and the loader call.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keyed tags. A missing key reads as 0 / "" / empty; a tag of another type reads the same way. */
public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public void m_128405_(String key, int v) { tags.put(key, new Value(v)); }

    public void putByte(String key, byte v) { tags.put(key, new Value(v)); }

    public void putString(String key, String v) { tags.put(key, new Value(v)); }

    private Number number(String key) {
        return tags.get(key) instanceof Value v && v.value() instanceof Number n ? n : 0;
    }

    public int m_128451_(String key) { return number(key).intValue(); }

    public byte getByte(String key) { return number(key).byteValue(); }

    public String getString(String key) {
        return tags.get(key) instanceof Value v && v.value() instanceof String s ? s : "";
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /**
     * Takes no element type; Minecraft's getList also takes one and returns an empty list when the
     * stored list's type differs.
     */
    public ListTag getList(String key) {
        return tags.get(key) instanceof ListTag l ? l : new ListTag();
    }

    @Override public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.copy()));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

    @Override public int hashCode() { return tags.hashCode(); }

    /**
     * This prints Java map text, not Minecraft's SNBT such as {Slot:0b}.
     */
    @Override public String toString() { return tags.toString(); }
}
