// Stand-in of Forge's FMLJavaModLoadingContext for this mod: only what the mod and the loader call.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.StandInEventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

import java.util.ArrayList;
import java.util.List;

public class FMLJavaModLoadingContext {
    private final String modId;
    private final IEventBus modEventBus = new StandInEventBus();
    /** Configs registered by the mod; the loader reads and announces them. */
    public final List<ModConfig> configs = new ArrayList<>();

    public FMLJavaModLoadingContext(String modId) { this.modId = modId; }

    public IEventBus getModEventBus() { return modEventBus; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec, modId));
    }
}
