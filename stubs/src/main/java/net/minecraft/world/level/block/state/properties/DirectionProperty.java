// Stand-in of Minecraft's DirectionProperty for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.state.properties;

public class DirectionProperty extends EnumProperty<net.minecraft.core.Direction> {
}
