// Stand-in of Minecraft's EnumProperty for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.state.properties;

public class EnumProperty<T extends Enum<T> & net.minecraft.util.StringRepresentable> extends Property<T> {
}
