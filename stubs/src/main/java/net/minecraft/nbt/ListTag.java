// Stand-in of Minecraft's ListTag for this mod: only what the mod and the loader call.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListTag extends java.util.AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    @Override public Tag get(int i) { return list.get(i); }

    @Override public int size() { return list.size(); }

    /**
     * Any tag type is accepted here; Minecraft's ListTag throws when types would mix.
     */
    @Override public void add(int i, Tag t) { list.add(i, t); }

    /** The compound at i, or an empty one when out of range or another type. */
    public CompoundTag getCompound(int i) {
        return i >= 0 && i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }

    @Override public ListTag copy() {
        ListTag copy = new ListTag();
        for (Tag t : list) copy.add(t.copy());
        return copy;
    }
}
