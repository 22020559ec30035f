// Stand-in of Forge's DeferredRegister for this mod: only what the mod and the loader call.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modId;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modId) {
        return new DeferredRegister<>(ForgeRegistries.registry(key), modId);
    }

    /**
     * Unlike Forge, which throws once RegisterEvent has fired, this stub accepts a late entry
     * silently, and that entry is never registered or filled, because addEntries has already run.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modId, name));
        entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener(this::addEntries);
    }

    /** Creates each entry in order, registers it under modid:name and fills its RegistryObject at once. */
    @SuppressWarnings("unchecked")
    private void addEntries(RegisterEvent event) {
        if (event.getForgeRegistry() != registry) return;
        entries.forEach((object, supplier) -> {
            T value = supplier.get();
            registry.register(object.getId(), value);
            ((RegistryObject<T>) object).set(value);
        });
    }
}
