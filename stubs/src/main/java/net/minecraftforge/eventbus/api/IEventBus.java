// Stand-in of Forge's IEventBus for this mod: only what the mod and the loader call.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** An object registers its non-static @SubscribeEvent methods, a Class its static ones. */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    /** Returns true when the event was cancelled. */
    boolean post(Event event);
}
