// Stand-in of Forge's Mod for this mod: only what the mod and the loader call.
package net.minecraftforge.fml.common;

public @interface Mod {

    public @interface EventBusSubscriber {
    }
}
