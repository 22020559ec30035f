/*
 * Sword carrying the ElectricTool marker, so ElectricToolEvents gates and charges its block breaks
 * and attacks against battery charge.
 */
package com.ZensaTec.ModItems.electrictools;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class ElectricSwordItem extends SwordItem implements ElectricTool {

    public ElectricSwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

}
