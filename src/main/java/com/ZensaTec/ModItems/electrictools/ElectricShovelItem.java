/*
 * Shovel whose block-use action is refused when no battery has charge and is billed through
 * ElectricToolBatteryHelper once the parent shovel logic acts.
 */
package com.ZensaTec.ModItems.electrictools;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;

public class ElectricShovelItem extends ShovelItem implements ElectricTool {

    public ElectricShovelItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // The battery check comes first so the parent logic never runs on an empty battery. Charge
        // is deducted only when the result's m_19077_ check passes, so a use with no effect is
        // free.
        if (!ElectricToolBatteryHelper.hasUsableBattery(context.m_43723_())) {
            return InteractionResult.FAIL;
        }
        InteractionResult result = super.m_6225_(context);
        if (result.m_19077_()) {
            ElectricToolBatteryHelper.consumeBattery(context.m_43723_());
        }
        return result;
    }
}
