// Stand-in of Minecraft's ResourceKey for this mod: only what the mod and the loader call.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/** A typed id; only registry keys (under minecraft:root) are made, so equal by the entry's id. */
public class ResourceKey<T> {
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation location) { this.location = location; }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
        return new ResourceKey<>(location);
    }

    @Override public boolean equals(Object o) { return o instanceof ResourceKey<?> k && k.location.equals(location); }

    @Override public int hashCode() { return location.hashCode(); }

    @Override public String toString() { return "ResourceKey[minecraft:root / " + location + "]"; }
}
