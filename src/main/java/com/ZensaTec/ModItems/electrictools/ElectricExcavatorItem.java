/*
 * Pickaxe that also reports the axe and sword tool actions and adds its own block-use step. That
 * step tries stripping, scraping and wax removal in turn, applies the first one that changes the
 * block, then charges a battery. Its speed and suitability overrides add block cases on top of the
 * pickaxe's. Area breaking for this class is done in ElectricToolEvents, which finds it with an
 * instanceof check.
 */
package com.ZensaTec.ModItems.electrictools;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class ElectricExcavatorItem extends ElectricPickaxeItem {

    private static final ToolAction[] AXE_MODIFICATION_ACTIONS = new ToolAction[] { ToolActions.AXE_STRIP, ToolActions.AXE_SCRAPE, ToolActions.AXE_WAX_OFF };

    public ElectricExcavatorItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return super.canPerformAction(stack, toolAction)
                || ToolActions.DEFAULT_AXE_ACTIONS.contains(toolAction)
                || ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        if (!ElectricToolBatteryHelper.hasUsableBattery(player)) {
            return InteractionResult.FAIL;
        }

        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState originalState = level.m_8055_(pos);
        BlockState modifiedState = null;
        ToolAction action = null;

        for (ToolAction candidate : AXE_MODIFICATION_ACTIONS) {
            // The loop stops at the first candidate that yields a state. For a block that several
            // actions accept, the array order decides: strip before scrape before wax removal.
            BlockState candidateState = originalState.getToolModifiedState(context, candidate, false);
            if (candidateState != null) {
                action = candidate;
                modifiedState = candidateState;
                break;
            }
        }

        if (modifiedState == null) {
            // When no action applies, the block and the battery are left untouched and PASS lets
            // other use handling proceed.
            return InteractionResult.PASS;
        }

        ItemStack stack = context.m_43722_();
        if (action == ToolActions.AXE_STRIP) {
            // The sound, and for scrape and wax removal an extra m_5898_ call, depend on which
            // action matched.
            level.m_5594_(player, pos, SoundEvents.f_11688_, SoundSource.BLOCKS, 1.0F, 1.0F);
        } else if (action == ToolActions.AXE_SCRAPE) {
            level.m_5594_(player, pos, SoundEvents.f_144059_, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.m_5898_(player, 3005, pos, 0);
        } else if (action == ToolActions.AXE_WAX_OFF) {
            level.m_5594_(player, pos, SoundEvents.f_144060_, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.m_5898_(player, 3004, pos, 0);
        }

        // Writes the state found above. The stack's m_41622_ call runs only when a player is
        // present, and consumeBattery returns false on its own for a null player.
        level.m_7731_(pos, modifiedState, 11);
        if (player != null) {
            stack.m_41622_(1, player, living -> living.m_21190_(context.m_43724_()));
        }
        ElectricToolBatteryHelper.consumeBattery(player);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        if (state.m_204336_(BlockTags.f_144282_)) {
            return super.m_8102_(stack, state);
        }
        if (state.m_204336_(BlockTags.f_144280_)) {
            return this.m_43314_().m_6624_();
        }
        if (state.m_60713_(Blocks.f_50033_)) {
            return 15.0F;
        }
        if (state.m_204336_(BlockTags.f_278398_)) {
            return 1.5F;
        }
        return super.m_8102_(stack, state);
    }

    @Override
    public boolean m_8096_(BlockState state) {
        if (state.m_204336_(BlockTags.f_144282_)) {
            return super.m_8096_(state);
        }
        if (state.m_204336_(BlockTags.f_144280_)) {
            return true;
        }
        return state.m_60713_(Blocks.f_50033_) || super.m_8096_(state);
    }
}
