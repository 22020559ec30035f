// Stand-in of Minecraft's CreativeModeTab for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

public class CreativeModeTab {

    public static class Builder {
    }

    public interface Output {
    }

    public interface DisplayItemsGenerator {
    }

    public static class ItemDisplayParameters {
    }
}
