// Stand-in of Forge's ModConfig for this mod: only what the mod and the loader call.
package net.minecraftforge.fml.config;

public class ModConfig {

    public enum Type {
        ;
    }
}
