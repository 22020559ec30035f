// Stand-in of Minecraft's Explosion for this mod: only what the mod and the loader call.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

/** A recorded explosion: nothing is damaged or destroyed. */
public class Explosion {
    public final Entity source;
    /**
     * Only x is kept here, unlike Minecraft's explosion, which also keeps y and z.
     */
    public final double x;
    public final float radius;

    public Explosion(Entity source, double x, float radius) {
        this.source = source;
        this.x = x;
        this.radius = radius;
    }
}
