// Stand-in of Minecraft's NonNullList for this mod: only what the mod and the loader call.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** A list refusing nulls; one made with a default value is fixed-size and clear() refills it with the default. */
public class NonNullList<E> extends java.util.AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;

    private NonNullList(List<E> list, E defaultValue) {
        this.list = list;
        this.defaultValue = defaultValue;
    }

    public static <E> NonNullList<E> create() { return new NonNullList<>(new ArrayList<>(), null); }

    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
        Objects.requireNonNull(defaultValue);
        Object[] values = new Object[size];
        Arrays.fill(values, defaultValue);
        @SuppressWarnings("unchecked") List<E> fixed = (List<E>) Arrays.asList(values);
        return new NonNullList<>(fixed, defaultValue);
    }

    @Override public E get(int i) { return list.get(i); }

    @Override public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }

    @Override public void add(int i, E e) { list.add(i, Objects.requireNonNull(e)); }

    @Override public int size() { return list.size(); }

    @Override public void clear() {
        if (defaultValue == null) list.clear();
        else for (int i = 0; i < list.size(); i++) list.set(i, defaultValue);
    }
}
