// Stand-in of Minecraft's StateDefinition for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.state;

public class StateDefinition<O, S> {

    public static class Builder<O, S> {
    }
}
