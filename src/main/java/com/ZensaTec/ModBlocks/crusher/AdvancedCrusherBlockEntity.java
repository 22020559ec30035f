/*
 * Block entity for the advanced crusher: it passes CrusherTier.ADVANCED and the ADVANCED_CRUSHER
 * type to the base constructor, takes its display title from the tier's translation key, and opens
 * an AdvancedCrusherMenu bound to this entity and its machine data.
 */
package com.ZensaTec.ModBlocks.crusher;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;
import com.ZensaTec.ModMenu.AdvancedCrusherMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

public class AdvancedCrusherBlockEntity extends AbstractCrusherBlockEntity
{
    public AdvancedCrusherBlockEntity(BlockPos pos, BlockState state)
    {
        super(ModBlockEntities.ADVANCED_CRUSHER.get(), pos, state, CrusherTier.ADVANCED);
    }

    @Override
    protected Component m_6820_()
    {
        // The key comes from CrusherTier, so title changes belong there.
        return Component.m_237115_(getTier().title());
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory)
    {
        return new AdvancedCrusherMenu(containerId, inventory, this, getMachineData());
    }
}
