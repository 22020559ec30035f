// Stand-in of Forge's RegisterEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.registries;

/** Fired on the mod bus once per registry; DeferredRegisters add their entries to it. */
public class RegisterEvent extends net.minecraftforge.eventbus.api.Event {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }

    public IForgeRegistry<?> getForgeRegistry() { return registry; }
}
