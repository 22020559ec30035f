// Stand-in of Minecraft's CompoundTag for this mod: only what the mod and the loader call.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Keyed tags. A missing key reads as 0 / "" / empty; a tag of another type reads the same way. */
public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public Set<String> keySet() { return tags.keySet(); }

    public Tag get(String key) { return tags.get(key); }

    public void remove(String key) { tags.remove(key); }

    public boolean isEmpty() { return tags.isEmpty(); }

    public void m_128405_(String key, int v) { tags.put(key, new Value(v)); }

    public void putByte(String key, byte v) { tags.put(key, new Value(v)); }

    public void putLong(String key, long v) { tags.put(key, new Value(v)); }

    public void putFloat(String key, float v) { tags.put(key, new Value(v)); }

    public void putDouble(String key, double v) { tags.put(key, new Value(v)); }

    public void putBoolean(String key, boolean v) { putByte(key, (byte) (v ? 1 : 0)); }

    public void putString(String key, String v) { tags.put(key, new Value(v)); }

    private Number number(String key) {
        return tags.get(key) instanceof Value v && v.value() instanceof Number n ? n : 0;
    }

    public int m_128451_(String key) { return number(key).intValue(); }

    public byte getByte(String key) { return number(key).byteValue(); }

    public long getLong(String key) { return number(key).longValue(); }

    public float getFloat(String key) { return number(key).floatValue(); }

    public double getDouble(String key) { return number(key).doubleValue(); }

    public boolean getBoolean(String key) { return getByte(key) != 0; }

    public String getString(String key) {
        return tags.get(key) instanceof Value v && v.value() instanceof String s ? s : "";
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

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

    @Override public String toString() { return tags.toString(); }
}
