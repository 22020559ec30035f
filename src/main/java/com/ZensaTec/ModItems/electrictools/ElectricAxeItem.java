/*
 * Axe whose block-use action needs, and then pays for, battery charge taken from the player's
 * inventory through ElectricToolBatteryHelper.
 */
package com.ZensaTec.ModItems.electrictools;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;

public class ElectricAxeItem extends AxeItem implements ElectricTool {

    public ElectricAxeItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // With no battery left, the use fails before the parent axe logic runs. Charge is taken
        // only when the parent result's m_19077_ check passes, so a use that changes nothing costs
        // nothing.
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
