/*
 * Makes a held item fire a projectile on use, provided the player carries the configured
 * ammunition. The use handler looks up ammunition with findAmmunition and returns early if there
 * is none. When the level's f_46443_ flag is false, it builds a projectile through the
 * ProjectileFactory, launches it at projectileVelocity, takes one ammunition item and one point of
 * weapon damage, plays the firing sound and records a stat. Ammunition and sound are suppliers
 * resolved only at use time.
 */
package com.ZensaTec.ModItems.weapons;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Generic firearm item — works in main and offhand.
 * Shoots projectiles in the direction the player is facing.
 */
public class FirearmItem extends Item {

    /**
     * Resolved on every search rather than at construction, so the ammunition item only has to
     * exist by the time the weapon is used.
     */
    private final Supplier<? extends Item> ammunition;
    private final ProjectileFactory projectileFactory;
    private final Supplier<? extends SoundEvent> firingSound;
    private final float projectileVelocity;

    public FirearmItem(Properties properties, Supplier<? extends Item> ammunition,
                        ProjectileFactory projectileFactory,
                        Supplier<? extends SoundEvent> firingSound,
                        float projectileVelocity) {
        super(properties);
        // The two suppliers and the factory are rejected here if null, so a bad setup fails at
        // construction instead of on first use.
        this.ammunition = Objects.requireNonNull(ammunition);
        this.projectileFactory = Objects.requireNonNull(projectileFactory);
        this.firingSound = Objects.requireNonNull(firingSound);
        this.projectileVelocity = projectileVelocity;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack weapon = player.m_21120_(hand);
        ItemStack ammoStack = findAmmunition(player);

        // With no ammunition anywhere in the inventory, the weapon is returned through m_19100_
        // and nothing is spawned, consumed or damaged.
        if (ammoStack.m_41619_()) {
            return InteractionResultHolder.m_19100_(weapon);
        }

        // Spawning, consumption, damage, sound and the stat all run only when f_46443_ is false;
        // otherwise just the m_19096_ result below is produced.
        if (!level.f_46443_) {
            Projectile projectile = projectileFactory.create(level, player);
            // Aimed from the player's m_146909_ and m_146908_ values, with projectileVelocity as
            // the speed and both other float arguments at 0.0F.
            projectile.m_37251_(player, player.m_146909_(), player.m_146908_(),
                    0.0F, projectileVelocity, 0.0F);
            level.m_7967_(projectile);

            ammoStack.m_41774_(1);
            weapon.m_41622_(1, player, p -> p.m_21190_(hand));

            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    firingSound.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        return InteractionResultHolder.m_19096_(weapon);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 0; // instant fire (no hold-to-charge)
    }

    /**
     * m_41720_ results are compared by reference, so stack changes on the same item, such as
     * durability lost per shot, do not re-trigger the animation.
     */
    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Only re-trigger the equip animation when the slot or the item itself changes
        return slotChanged || oldStack.m_41720_() != newStack.m_41720_();
    }

    /* ── ammo search ──────────────────────────────────────────── */

    private ItemStack findAmmunition(Player player) {
        Inventory inv = player.m_150109_();
        Item ammoItem = ammunition.get();

        // Search every inventory slot
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            // The first match in slot order wins, so lower-indexed slots are found before higher
            // ones.
            if (stack.m_150930_(ammoItem)) return stack;
        }

        return ItemStack.f_41583_; // empty
    }

    /* ── projectile factory ───────────────────────────────────── */

    @FunctionalInterface
    public interface ProjectileFactory {
        /**
         * Called once per shot, and its result is aimed and added to the level without a null
         * check, so it must always return a projectile.
         */
        Projectile create(Level level, LivingEntity shooter);
    }
}
