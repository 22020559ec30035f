/*
 * Block entity for the ADVANCED tier, binding the ADVANCED_AMMUNITION_FACTORY type and
 * AmmunitionFactoryTier.ADVANCED to the shared machine logic. Its title comes from the tier's
 * translation key, and its menu is an AdvancedAmmunitionFactoryMenu built over this inventory and
 * the machine data.
 */
package com.ZensaTec.ModBlocks.ammunitionfactorymachine;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;
import com.ZensaTec.ModMenu.AdvancedAmmunitionFactoryMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class AdvancedAmmunitionFactoryBlockEntity extends AbstractAmmunitionFactoryBlockEntity {
    public AdvancedAmmunitionFactoryBlockEntity(BlockPos pos, BlockState blockState) {
        // The tier passed here sets the energy charged per completed cycle, 40 for ADVANCED.
        super(ModBlockEntities.ADVANCED_AMMUNITION_FACTORY.get(), pos, blockState, AmmunitionFactoryTier.ADVANCED);
    }

    @NotNull
    @Override
    protected Component m_6820_() {
        return Component.m_237115_(getTier().getTitleKey());
    }

    @NotNull
    @Override
    protected AbstractContainerMenu m_6555_(int containerId, @NotNull Inventory inventory) {
        return new AdvancedAmmunitionFactoryMenu(containerId, inventory, this, getMachineData());
    }
}
