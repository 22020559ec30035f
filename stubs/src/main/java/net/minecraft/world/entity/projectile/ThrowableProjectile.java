// Stand-in of Minecraft's ThrowableProjectile for this mod: only what the mod and the loader call.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    /** Starts at the shooter's eyes, owned by it. */
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        setPos(shooter.m_20185_(), shooter.getEyeY() - 0.1, shooter.m_20189_());
        setOwner(shooter);
    }

    protected float m_7139_() { return 0.03F; }

    /** Hits the first living entity or non-air block on this tick's path, then moves, slows by 1% and falls by the gravity. */
    @Override public void m_8119_() {
        super.m_8119_();
        Vec3 from = new Vec3(m_20185_(), m_20186_(), m_20189_());
        HitResult hit = firstHit(from, m_20184_());
        if (hit != null) m_6532_(hit);
        Vec3 v = m_20184_();
        setPos(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        // This stub always keeps 0.99 and always applies gravity. Minecraft slows by 0.8 in water
        // and skips gravity for no-gravity entities.
        m_20334_(v.f_82479_ * 0.99, v.f_82480_ * 0.99 - m_7139_(), v.f_82481_ * 0.99);
    }

    private HitResult firstHit(Vec3 from, Vec3 motion) {
        HitResult hit = null;
        double hitT = 1.0;
        int steps = Math.max(1, (int) Math.ceil(motion.length() / 0.05));
        BlockPos last = null;
        for (int i = 0; i <= steps && hit == null; i++) {
            double t = (double) i / steps;
            Vec3 p = from.add(motion.scale(t));
            BlockPos pos = BlockPos.containing(p.f_82479_, p.f_82480_, p.f_82481_);
            if (pos.equals(last)) continue;
            // Any non-air block counts as a hit here. Minecraft clips against block collision
            // shapes, so it flies through blocks such as grass.
            if (!m_9236_().m_8055_(pos).m_60795_()) {
                hit = new BlockHitResult(p, null, pos);
                hitT = t;
            }
            last = pos;
        }
        for (Entity e : m_9236_().entities()) {
            // This stub never hits its owner or a non-living entity. Minecraft can hit its owner
            // once it has left the owner's box.
            if (e == this || e == m_19749_() || !(e instanceof LivingEntity) || !e.m_6084_()) continue;
            double r = e.getBbWidth() / 2 + 0.3;
            double t = enterTime(from, motion, new double[]{e.m_20185_() - r, e.m_20186_() - 0.3, e.m_20189_() - r},
                    new double[]{e.m_20185_() + r, e.m_20186_() + e.getBbHeight() + 0.3, e.m_20189_() + r});
            if (t >= 0 && t <= hitT) {
                hit = new EntityHitResult(e);
                hitT = t;
            }
        }
        return hit;
    }

    /** Fraction of the motion at which the segment enters the box, or -1 if it misses. */
    private static double enterTime(Vec3 from, Vec3 motion, double[] min, double[] max) {
        double[] o = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {motion.f_82479_, motion.f_82480_, motion.f_82481_};
        double t0 = 0, t1 = 1;
        for (int a = 0; a < 3; a++) {
            if (Math.abs(d[a]) < 1.0E-9) {
                if (o[a] < min[a] || o[a] > max[a]) return -1;
                continue;
            }
            double ta = (min[a] - o[a]) / d[a], tb = (max[a] - o[a]) / d[a];
            t0 = Math.max(t0, Math.min(ta, tb));
            t1 = Math.min(t1, Math.max(ta, tb));
            if (t0 > t1) return -1;
        }
        return t0;
    }
}
