// Stand-in of Minecraft's AxeItem for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.f_144280_, properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // This stub tries only AXE_STRIP. Minecraft's axe also tries scraping and wax removal when
        // stripping gives nothing.
        BlockState stripped = context.m_43725_().m_8055_(context.m_8083_()).getToolModifiedState(context, ToolActions.AXE_STRIP, false);
        if (stripped == null) return InteractionResult.PASS;
        context.m_43725_().m_5594_(context.m_43723_(), context.m_8083_(), SoundEvents.f_11688_, SoundSource.BLOCKS, 1.0F, 1.0F);
        return convertOn(context, stripped);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction action) {
        return ToolActions.DEFAULT_AXE_ACTIONS.contains(action);
    }
}
