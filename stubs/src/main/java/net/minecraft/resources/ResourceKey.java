// Stand-in of Minecraft's ResourceKey for this mod: only what the mod and the loader call.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/** A typed id: the registry's own id plus the entry's id. Equal by both ids. */
public class ResourceKey<T> {
    private static final ResourceLocation ROOT = new ResourceLocation("minecraft", "root");
    private final ResourceLocation registry;
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
        return new ResourceKey<>(ROOT, location);
    }

    @Override public boolean equals(Object o) {
        return o instanceof ResourceKey<?> k && k.registry.equals(registry) && k.location.equals(location);
    }

    @Override public int hashCode() { return 31 * registry.hashCode() + location.hashCode(); }

    @Override public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
