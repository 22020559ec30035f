// Stand-in of Forge's ModConfigEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.fml.config.ModConfig;

public abstract class ModConfigEvent extends net.minecraftforge.eventbus.api.Event {
    /** Fired on the mod bus once the config file (or its defaults) has been read. */
    public static class Loading extends ModConfigEvent {
        /**
         * The config is dropped; Forge's getConfig returns it.
         */
        public Loading(ModConfig config) { }
    }
}
