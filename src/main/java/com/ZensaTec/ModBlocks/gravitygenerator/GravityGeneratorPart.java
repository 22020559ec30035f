package com.ZensaTec.ModBlocks.gravitygenerator;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

/**
 * The parts of the Gravity Generator placed above its anchor block.
 *
 *  - {@link #MIDDLE_CENTER} (dy=1) sits directly above the anchor.
 *  - {@code TOP_*} (dy=2) form a 3×3 grid on the level above that.
 *
 * Each part carries the (dx, dy, dz) offset from the anchor. +Y is up; +X faces
 * East and +Z faces South.
 */
public enum GravityGeneratorPart implements StringRepresentable {
    /**
     * Offsets are relative to the anchor. Placement, part writing, removal and the part-to-anchor
     * lookup all iterate these values, so adding or moving an entry changes the structure's
     * footprint everywhere.
     */
    MIDDLE_CENTER ("middle_center",   0, 1,  0),
    TOP_NORTH_WEST("top_north_west", -1,  2, -1),
    TOP_NORTH     ("top_north",       0,  2, -1),
    TOP_NORTH_EAST("top_north_east", +1,  2, -1),
    TOP_WEST      ("top_west",      -1,  2,  0),
    TOP_CENTER    ("top_center",     0,  2,  0),
    TOP_EAST      ("top_east",      +1,  2,  0),
    TOP_SOUTH_WEST("top_south_west",-1,  2, +1),
    TOP_SOUTH     ("top_south",      0,  2, +1),
    TOP_SOUTH_EAST("top_south_east", +1,  2, +1);

    private final String name;
    private final int dx;
    private final int dy;
    private final int dz;

    GravityGeneratorPart(String pName, int pDx, int pDy, int pDz) {
        this.name = pName;
        this.dx = pDx;
        this.dy = pDy;
        this.dz = pDz;
    }

    public int dx() { return dx; }
    public int dy() { return dy; }
    public int dz() { return dz; }

    @Override
    public @NotNull String m_7912_() {
        return this.name;
    }
}
