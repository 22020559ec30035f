/*
 * Base for thrown ammunition that trails near-black dust, deals a fixed damage to any entity it
 * hits and then removes itself. A subclass passes its damage, particle count and spread through
 * one of the two constructors, and may override afterServerHit. That hook runs after the damage on
 * an entity hit, or on its own for any other hit, and always before removal. When f_46443_ is
 * false, hits are processed and the projectile is removed once it is older than 1200 ticks; on the
 * other branch only dust is drawn. The velocity travels in the spawn packet so that both sides
 * begin with the same motion.
 */
package com.ZensaTec.ModEntities.projectile;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.network.NetworkHooks;

import org.joml.Vector3f;

public abstract class AbstractAmmunitionProjectile extends ThrowableItemProjectile implements IEntityAdditionalSpawnData {
    /**
     * One options object is shared by every dust particle: colour 0.01 on each channel and scale
     * 0.8. It is reused on each update rather than rebuilt.
     */
    private static final DustParticleOptions BLACK_DUST = new DustParticleOptions(new Vector3f(0.01F, 0.01F, 0.01F), 0.8F);

    private final float directDamage;
    private final int particleCount;
    /**
     * Each axis offset is (m_188500_() - 0.5) times this value. With a spread of 0.08, a draw of
     * 0.75 moves the particle 0.02 along that axis, centred on the projectile.
     */
    private final double particleSpread;

    protected AbstractAmmunitionProjectile(
            EntityType<? extends AbstractAmmunitionProjectile> entityType,
            Level level,
            float directDamage,
            int particleCount,
            double particleSpread
    ) {
        super(entityType, level);
        this.directDamage = directDamage;
        this.particleCount = particleCount;
        this.particleSpread = particleSpread;
    }

    protected AbstractAmmunitionProjectile(
            EntityType<? extends AbstractAmmunitionProjectile> entityType,
            LivingEntity owner,
            Level level,
            float directDamage,
            int particleCount,
            double particleSpread
    ) {
        super(entityType, owner, level);
        this.directDamage = directDamage;
        this.particleCount = particleCount;
        this.particleSpread = particleSpread;
    }

    @Override
    public void m_8119_() {
        // The superclass step runs first, so the dust positions and the age check below see
        // whatever state that step leaves.
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            spawnBlackDust();
        }

        // Remove the projectile after 1200 ticks in flight
        if (!this.m_9236_().f_46443_ && this.f_19797_ > 1200) {
            this.m_146870_();
        }
    }

    private void spawnBlackDust() {
        // A particleCount of zero or less draws nothing. BasicBulletProjectile passes 2 and
        // RocketBulletProjectile passes 6, and this loop runs once per m_8119_ call on its branch.
        for (int i = 0; i < this.particleCount; i++) {
            double offsetX = (this.f_19796_.m_188500_() - 0.5D) * this.particleSpread;
            double offsetY = (this.f_19796_.m_188500_() - 0.5D) * this.particleSpread;
            double offsetZ = (this.f_19796_.m_188500_() - 0.5D) * this.particleSpread;
            this.m_9236_().m_7106_(BLACK_DUST, this.m_20185_() + offsetX, this.m_20186_() + offsetY, this.m_20189_() + offsetZ, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);

        // Damage, the hook and removal happen only when f_46443_ is false. The other branch
        // returns right after the superclass call.
        if (this.m_9236_().f_46443_) {
            return;
        }

        Entity target = hitResult.m_82443_();
        Entity owner = this.m_19749_();
        // The damage is the fixed directDamage (8.0 for the basic bullet, 10.0 for the rocket),
        // with no scaling. The damage source is built from this projectile and whatever m_19749_
        // returns.
        target.m_6469_(this.m_269291_().m_269390_(this, owner), this.directDamage);
        // The hook runs before m_146870_, so an override still sees the projectile's current
        // position; the rocket uses it as the explosion centre.
        afterServerHit(hitResult);
        this.m_146870_();
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);

        // Entity hits are handled in m_5790_
        if (this.m_9236_().f_46443_ || hitResult.m_6662_() == HitResult.Type.ENTITY) {
            return;
        }

        // Hits of any type other than ENTITY deal no direct damage; they only run the subclass
        // hook and then remove the projectile.
        afterServerHit(hitResult);
        this.m_146870_();
    }

    /**
     * Empty by default, so a subclass that does not override it just damages and disappears. It is
     * only ever reached on the branch where f_46443_ is false.
     */
    protected void afterServerHit(HitResult hitResult) {
    }

    @Override
    protected float m_7139_() {
        return 0.05F;
    }

    // Sends the initial velocity to the client with the spawn packet
    @Override
    public void writeSpawnData(FriendlyByteBuf buffer) {
        // The three components are written in the order f_82479_, f_82480_, f_82481_.
        // readSpawnData consumes them in that same order, so the two methods have to change
        // together.
        buffer.writeDouble(this.m_20184_().f_82479_);
        buffer.writeDouble(this.m_20184_().f_82480_);
        buffer.writeDouble(this.m_20184_().f_82481_);
    }

    @Override
    public void readSpawnData(FriendlyByteBuf buffer) {
        // Java evaluates the three readDouble calls left to right, which puts each value back into
        // the same argument position of m_20334_ it was written from.
        this.m_20334_(buffer.readDouble(), buffer.readDouble(), buffer.readDouble());
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Spawning through NetworkHooks lets writeSpawnData and readSpawnData carry their extra
        // data with the spawn.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
