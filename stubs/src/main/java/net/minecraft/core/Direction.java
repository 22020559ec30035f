// Stand-in of Minecraft's Direction for this mod: only what the mod and the loader call.
package net.minecraft.core;

public enum Direction implements net.minecraft.util.StringRepresentable {
    ;

    public enum Axis {
        ;
    }

    public enum Plane {
        ;
    }
}
