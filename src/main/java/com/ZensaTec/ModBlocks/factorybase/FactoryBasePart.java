/*
 * Lists the nine blocks placed around a factory base center, each with its offset from the center
 * and the name used as its PART value. Eight form a 3x3 ring on the center's level without the
 * center itself, and one sits directly above.
 */
package com.ZensaTec.ModBlocks.factorybase;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum FactoryBasePart implements StringRepresentable {
    BOTTOM_NORTH_WEST("bottom_north_west", -1, 0, -1),
    BOTTOM_NORTH("bottom_north", 0, 0, -1),
    BOTTOM_NORTH_EAST("bottom_north_east", 1, 0, -1),
    BOTTOM_WEST("bottom_west", -1, 0, 0),
    BOTTOM_EAST("bottom_east", 1, 0, 0),
    BOTTOM_SOUTH_WEST("bottom_south_west", -1, 0, 1),
    BOTTOM_SOUTH("bottom_south", 0, 0, 1),
    BOTTOM_SOUTH_EAST("bottom_south_east", 1, 0, 1),
    /**
     * This is the only part off the center's layer, one block up.
     */
    UPPER_CENTER("upper_center", 0, 1, 0);

    private final String name;
    private final int dx;
    private final int dy;
    private final int dz;

    FactoryBasePart(String name, int dx, int dy, int dz) {
        this.name = name;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int dx() { return dx; }
    public int dy() { return dy; }
    public int dz() { return dz; }

    @NotNull
    @Override
    public String m_7912_() { return name; }
}
