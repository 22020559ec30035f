// Stand-in of Minecraft's LivingEntity for this mod: only what the mod and the loader call.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20.0F;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public float getHealth() { return health; }

    @Override public boolean m_6084_() { return super.m_6084_() && health > 0; }

    @Override public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_() || m_9236_().f_46443_) return false;
        // Takes the full amount; Minecraft first applies armour, hurt cooldown and events.
        health = Math.max(0, health - amount);
        return true;
    }

    public void m_21190_(InteractionHand hand) { }
}
