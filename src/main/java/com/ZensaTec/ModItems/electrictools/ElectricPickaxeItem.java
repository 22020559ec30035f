/*
 * Pickaxe that only adds the ElectricTool marker; its battery gating and charging come from
 * ElectricToolEvents, which checks held items for that marker.
 */
package com.ZensaTec.ModItems.electrictools;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;

public class ElectricPickaxeItem extends PickaxeItem implements ElectricTool {

    public ElectricPickaxeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

}
