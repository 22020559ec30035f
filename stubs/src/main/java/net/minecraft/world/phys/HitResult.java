// Stand-in of Minecraft's HitResult for this mod: only what the mod and the loader call.
package net.minecraft.world.phys;

public abstract class HitResult {
    public abstract Type m_6662_();

    /**
     * No MISS type here, unlike Minecraft.
     */
    public enum Type {
        BLOCK, ENTITY
    }
}
