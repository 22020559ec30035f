// Stand-in of Minecraft's StairsShape for this mod: the straight and corner shapes of stairs.
package net.minecraft.world.level.block.state.properties;

public enum StairsShape implements net.minecraft.util.StringRepresentable {
    STRAIGHT, INNER_LEFT, INNER_RIGHT, OUTER_LEFT, OUTER_RIGHT;

    @Override public String m_7912_() { return name().toLowerCase(java.util.Locale.ROOT); }
}
