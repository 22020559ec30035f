// Stand-in of Minecraft's Direction for this mod: only what the mod and the loader call.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

public enum Direction implements net.minecraft.util.StringRepresentable {
    DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y),
    NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z),
    WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

    private final int stepX, stepY, stepZ;
    private final Axis axis;

    Direction(int stepX, int stepY, int stepZ, Axis axis) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.axis = axis;
    }

    public int stepX() { return stepX; }

    public int stepY() { return stepY; }

    public int stepZ() { return stepZ; }

    public Direction m_122424_() { return values()[ordinal() ^ 1]; }

    public Axis m_122434_() { return axis; }

    @Override public String m_7912_() { return name().toLowerCase(java.util.Locale.ROOT); }

    public enum Axis {
        X, Y, Z
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST);

        private final List<Direction> faces;

        Plane(Direction... faces) { this.faces = List.of(faces); }

        @Override public Iterator<Direction> iterator() { return faces.iterator(); }
    }
}
