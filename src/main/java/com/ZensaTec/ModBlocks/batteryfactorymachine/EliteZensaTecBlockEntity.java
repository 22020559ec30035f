/*
 * Elite-tier battery factory block entity. The constructor ties the shared base class to the
 * ELITE_BATTERY_FACTORY type and ZensaTecTier.ELITE. m_6820_ turns the tier's title key into a
 * translatable title, and m_6555_ builds an EliteZensaTecMenu from this entity and the base
 * class's machine data.
 */
package com.ZensaTec.ModBlocks.batteryfactorymachine;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;
import com.ZensaTec.ModMenu.EliteZensaTecMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

public class EliteZensaTecBlockEntity extends AbstractZensaTecBlockEntity {
    public EliteZensaTecBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ELITE_BATTERY_FACTORY.get(), pos, state, ZensaTecTier.ELITE);
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_(getTier().titleKey());
    }

    @Override
    protected AbstractContainerMenu m_6555_(int id, Inventory inv) {
        return new EliteZensaTecMenu(id, inv, this, getMachineData());
    }
}
