/*
 * Basic bullet: 8.0 direct damage, a thin trail of 2 dust particles over a spread of 0.08, and no
 * extra effect on impact. The first constructor takes its type from the caller. The second reads
 * BASIC_BULLET_PROJECTILE, so that registry object must already be filled when it is used.
 */
package com.ZensaTec.ModEntities.projectile;

import com.ZensaTec.ModEntities.ModEntityTypes;
import com.ZensaTec.ModItems.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class BasicBulletProjectile extends AbstractAmmunitionProjectile {
    private static final float DIRECT_DAMAGE = 8.0F;

    public BasicBulletProjectile(EntityType<? extends BasicBulletProjectile> entityType, Level level) {
        super(entityType, level, DIRECT_DAMAGE, 2, 0.08D);
    }

    public BasicBulletProjectile(Level level, LivingEntity owner) {
        super(ModEntityTypes.BASIC_BULLET_PROJECTILE.get(), owner, level, DIRECT_DAMAGE, 2, 0.08D);
    }

    @Override
    protected Item m_7881_() {
        // The registry object is resolved on every call, so the item register must have been
        // processed before this runs.
        return ModItems.BASIC_BULLET.get();
    }
}
