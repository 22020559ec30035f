// Stand-in of Forge's ModConfig for this mod: only what the mod and the loader call.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

/** A spec registered by a mod, kept in config/<modid>-<type>.toml. */
public class ModConfig {
    private final ForgeConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.spec = spec;
        this.fileName = modId + "-" + type.name().toLowerCase() + ".toml";
    }

    public ForgeConfigSpec getSpec() { return spec; }

    public String getFileName() { return fileName; }

    public enum Type {
        COMMON
    }
}
