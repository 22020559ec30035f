// Stand-in of Forge's LazyOptional for this mod: only what the mod and the loader call.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
}
