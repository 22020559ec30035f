// Stand-in of Minecraft's LivingEntity for this mod: only what the mod and the loader call.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20.0F;
    private ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public float getHealth() { return health; }

    @Override public boolean m_6084_() { return super.m_6084_() && health > 0; }

    @Override public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_() || m_9236_().f_46443_) return false;
        health = Math.max(0, health - amount);
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : offHand; }

    public ItemStack m_21205_() { return mainHand; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
        else offHand = stack;
    }

    public void m_21190_(InteractionHand hand) { }
}
