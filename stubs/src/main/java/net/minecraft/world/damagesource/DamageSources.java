// Stand-in of Minecraft's DamageSources for this mod: only what the mod and the loader call.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource m_269390_(Entity projectile, Entity owner) {
        return new DamageSource();
    }
}
