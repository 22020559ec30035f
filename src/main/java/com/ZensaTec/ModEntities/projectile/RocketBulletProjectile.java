/*
 * Rocket projectile: 10.0 direct damage, a heavier trail of 6 dust particles over a spread of
 * 0.20, and an explosion on every processed hit. Because the explosion comes from afterServerHit,
 * it fires once per hit. On an entity hit it comes after the damage; on any other hit it comes on
 * its own; in both cases it comes before the projectile is removed.
 */
package com.ZensaTec.ModEntities.projectile;

import com.ZensaTec.ModEntities.ModEntityTypes;
import com.ZensaTec.ModItems.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class RocketBulletProjectile extends AbstractAmmunitionProjectile {
    private static final float DIRECT_DAMAGE = 10.0F;
    /**
     * Power given to m_254849_ together with Level.ExplosionInteraction.TNT.
     */
    private static final float TNT_EXPLOSION_POWER = 4.0F;

    public RocketBulletProjectile(EntityType<? extends RocketBulletProjectile> entityType, Level level) {
        super(entityType, level, DIRECT_DAMAGE, 6, 0.20D);
    }

    public RocketBulletProjectile(Level level, LivingEntity owner) {
        super(ModEntityTypes.ROCKET_BULLET_PROJECTILE.get(), owner, level, DIRECT_DAMAGE, 6, 0.20D);
    }

    @Override
    protected Item m_7881_() {
        return ModItems.ROCKET_BULLET.get();
    }

    @Override
    protected void afterServerHit(HitResult hitResult) {
        // The projectile itself is the explosion's source and its current coordinates are the
        // centre. This works only because the base class calls this hook before m_146870_.
        this.m_9236_().m_254849_(
                this,
                this.m_20185_(),
                this.m_20186_(),
                this.m_20189_(),
                TNT_EXPLOSION_POWER,
                Level.ExplosionInteraction.TNT
        );
    }
}
