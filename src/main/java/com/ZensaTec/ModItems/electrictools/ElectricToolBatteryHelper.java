/*
 * Finds and drains the six battery item kinds in a player's inventory. hasUsableBattery looks for
 * one whose m_41773_ value is still below its m_41776_ value, and consumeBattery adds BATTERY_COST
 * to the first such slot, retiring one item when the result reaches that limit.
 */
package com.ZensaTec.ModItems.electrictools;

import com.ZensaTec.ModItems.ModItems;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class ElectricToolBatteryHelper {

    public static final int BATTERY_COST = 10;

    private ElectricToolBatteryHelper() {
    }

    /**
     * A null player counts as having no battery. Slots are scanned in index order, and the first
     * match ends the scan.
     */
    public static boolean hasUsableBattery(Player player) {
        if (player == null) {
            return false;
        }

        Inventory inventory = player.m_150109_();
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            ItemStack stack = inventory.m_8020_(slot);
            if (isSupportedBattery(stack) && stack.m_41773_() < stack.m_41776_()) {
                return true;
            }
        }
        return false;
    }

    public static boolean consumeBattery(Player player) {
        if (player == null || !hasUsableBattery(player)) {
            return false;
        }

        // When the level's f_46443_ flag is set, success is reported without touching the
        // inventory, so stacks change only where that flag is clear.
        if (player.m_9236_().f_46443_) {
            return true;
        }

        Inventory inventory = player.m_150109_();
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            ItemStack stack = inventory.m_8020_(slot);
            if (!isSupportedBattery(stack) || stack.m_41773_() >= stack.m_41776_()) {
                continue;
            }

            // A drained battery is used up; the rest of a stack starts fresh
            int nextDamage = stack.m_41773_() + BATTERY_COST;
            if (nextDamage >= stack.m_41776_()) {
                stack.m_41774_(1);
                if (stack.m_41619_()) {
                    inventory.m_6836_(slot, ItemStack.f_41583_);
                } else {
                    stack.m_41721_(0);
                }
            } else {
                stack.m_41721_(nextDamage);
            }
            inventory.m_6596_();
            return true;
        }

        return false;
    }

    public static boolean isSupportedBattery(ItemStack stack) {
        return !stack.m_41619_()
                && (stack.m_150930_(ModItems.BASIC_BATTERY.get())
                || stack.m_150930_(ModItems.ADVANCED_BATTERY.get())
                || stack.m_150930_(ModItems.ELITE_BATTERY.get())
                || stack.m_150930_(ModItems.BASIC_DUAL_BATTERY.get())
                || stack.m_150930_(ModItems.ADVANCED_DUAL_BATTERY.get())
                || stack.m_150930_(ModItems.ELITE_DUAL_BATTERY.get()));
    }
}
