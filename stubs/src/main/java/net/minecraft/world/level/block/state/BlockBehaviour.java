// Stand-in of Minecraft's BlockBehaviour for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {

    public static class Properties {
    }
}
