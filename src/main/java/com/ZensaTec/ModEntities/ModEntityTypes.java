/*
 * Sets up a deferred registry of entity types under the zensatec namespace and declares two
 * projectile types in it. Each type is built lazily by a supplier when the registry is processed.
 * The two entries differ only in their constructor reference, their id and the sizes given to the
 * first builder call (0.25 against 0.35). Call register with the mod event bus before either
 * RegistryObject is read, because get() can only return an entry that registration has already
 * filled.
 */
package com.ZensaTec.ModEntities;

import com.ZensaTec.ModEntities.projectile.BasicBulletProjectile;
import com.ZensaTec.ModEntities.projectile.RocketBulletProjectile;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntityTypes {
    /**
     * Both entries go into this one register. Its namespace also appears in the ResourceLocation
     * passed to each builder's last call, so if the namespace or an entry name changes, change the
     * matching string there too.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "zensatec");

    public static final RegistryObject<EntityType<BasicBulletProjectile>> BASIC_BULLET_PROJECTILE =
            ENTITY_TYPES.register(
                    "basic_bullet_projectile",
                    () -> EntityType.Builder.<BasicBulletProjectile>m_20704_(BasicBulletProjectile::new, MobCategory.MISC)
                            .m_20699_(0.25F, 0.25F)
                            .m_20702_(64)
                            .m_20717_(1)
                            .m_20712_(new ResourceLocation("zensatec", "basic_bullet_projectile").toString())
            );

    public static final RegistryObject<EntityType<RocketBulletProjectile>> ROCKET_BULLET_PROJECTILE =
            ENTITY_TYPES.register(
                    "rocket_bullet_projectile",
                    () -> EntityType.Builder.<RocketBulletProjectile>m_20704_(RocketBulletProjectile::new, MobCategory.MISC)
                            .m_20699_(0.35F, 0.35F)
                            .m_20702_(64)
                            .m_20717_(1)
                            .m_20712_(new ResourceLocation("zensatec", "rocket_bullet_projectile").toString())
            );

    private ModEntityTypes() {
    }

    public static void register(IEventBus modEventBus) {
        ENTITY_TYPES.register(modEventBus);
    }
}
