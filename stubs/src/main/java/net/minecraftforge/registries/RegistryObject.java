// Stand-in of Forge's RegistryObject for this mod: only what the mod and the loader call.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

/** Filled by its DeferredRegister during the registry's RegisterEvent. */
public class RegistryObject<T> implements java.util.function.Supplier<T> {
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    @Override
    public T get() {
        // Throws IllegalStateException here, while Forge's RegistryObject throws
        // NullPointerException.
        if (value == null) throw new IllegalStateException("Registry Object not present: " + id);
        return value;
    }

    public ResourceLocation getId() { return id; }

    void set(T value) { this.value = value; }
}
