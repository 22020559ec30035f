// Stand-in of Forge's registry implementation for this mod: only what the mod and the loader call.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Map-backed registry keeping insertion order; an id or a value can be registered once. */
public class StandInRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public StandInRegistry(ResourceLocation name) { this.name = name; }

    @Override public ResourceLocation getRegistryName() { return name; }

    @Override public ResourceLocation getKey(V value) { return keys.get(value); }

    /**
     * An unknown id always gives null in this stub, while Forge's own registry returns its default
     * entry for a registry that has one, such as air for blocks.
     */
    @Override public V getValue(ResourceLocation key) { return byKey.get(key); }

    @Override public boolean containsKey(ResourceLocation key) { return byKey.containsKey(key); }

    @Override public Collection<V> getValues() { return Collections.unmodifiableCollection(byKey.values()); }

    @Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byKey.keySet()); }

    @Override
    public void register(ResourceLocation key, V value) {
        if (byKey.containsKey(key)) throw new IllegalStateException("Duplicate id " + key + " in " + name);
        if (keys.containsKey(value)) throw new IllegalStateException("Value already registered as " + keys.get(value) + " in " + name);
        byKey.put(key, value);
        keys.put(value, key);
    }
}
