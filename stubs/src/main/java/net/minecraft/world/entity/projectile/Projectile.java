// Stand-in of Minecraft's Projectile for this mod: only what the mod and the loader call.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(Entity owner) { this.owner = owner; }

    public Entity m_19749_() { return owner; }

    /** Flies along (x, y, z) at the velocity (blocks per tick), spread by the inaccuracy, facing that way. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).normalize();
        double spread = 0.0172275 * inaccuracy;
        Vec3 v = dir.add((f_19796_.m_188500_() - f_19796_.m_188500_()) * spread, (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread,
                (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread).scale(velocity);
        setDeltaMovement(v);
        setYRot((float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
        setXRot((float) Math.toDegrees(Math.atan2(v.f_82480_, Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_))));
    }

    /** Shoots where the rotations look (pitch xRot + roll, yaw yRot, in degrees), plus the shooter's own motion. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        double y = -Math.sin(Math.toRadians(xRot + roll));
        double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        shoot(x, y, z, velocity, inaccuracy);
        // Adds all the shooter's motion; Minecraft skips the vertical part for a grounded shooter.
        setDeltaMovement(m_20184_().add(shooter.m_20184_()));
    }

    protected void m_6532_(HitResult hit) {
        // Block hits are ignored, unlike Minecraft.
        if (hit.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) hit);
    }

    protected void m_5790_(EntityHitResult hit) { }
}
