// Stand-in of Minecraft's BooleanProperty for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty extends Property<Boolean> {
}
