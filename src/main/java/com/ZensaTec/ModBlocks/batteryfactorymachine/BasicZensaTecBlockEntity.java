/*
 * Basic-tier battery factory block entity. The constructor ties the shared base class to the
 * BASIC_BATTERY_FACTORY type and ZensaTecTier.BASIC. m_6820_ turns the tier's title key into a
 * translatable title, and m_6555_ builds a BasicZensaTecMenu from this entity and the base class's
 * machine data.
 */
package com.ZensaTec.ModBlocks.batteryfactorymachine;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;
import com.ZensaTec.ModMenu.BasicZensaTecMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

public class BasicZensaTecBlockEntity extends AbstractZensaTecBlockEntity {
    public BasicZensaTecBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BASIC_BATTERY_FACTORY.get(), pos, state, ZensaTecTier.BASIC);
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_(getTier().titleKey());
    }

    @Override
    protected AbstractContainerMenu m_6555_(int id, Inventory inv) {
        return new BasicZensaTecMenu(id, inv, this, getMachineData());
    }
}
