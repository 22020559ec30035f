// Stand-in of Forge's IForgeRegistry for this mod: only what the mod and the loader call.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.Collection;
import java.util.Set;

public interface IForgeRegistry<V> {
    ResourceLocation getRegistryName();

    /** Null when the value is not registered. */
    ResourceLocation getKey(V value);

    /** Null when nothing is registered under the id. */
    V getValue(ResourceLocation key);

    boolean containsKey(ResourceLocation key);

    /** In registration order. */
    Collection<V> getValues();

    Set<ResourceLocation> getKeys();

    void register(ResourceLocation key, V value);
}
