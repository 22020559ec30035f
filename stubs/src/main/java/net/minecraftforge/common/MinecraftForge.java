// Stand-in of Forge's MinecraftForge for this mod: only what the mod and the loader call.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.StandInEventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game bus. */
    public static final IEventBus EVENT_BUS = new StandInEventBus();
}
