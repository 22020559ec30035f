/*
 * Advanced-tier miner entity: it supplies the weighted output table, the ADVANCED tier's title key
 * and an AdvancedVirtualMinerMenu bound to this entity and its machine data.
 */
package com.ZensaTec.ModBlocks.virtualminer;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;
import com.ZensaTec.ModMenu.AdvancedVirtualMinerMenu;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

public class AdvancedVirtualMinerBlockEntity extends AbstractVirtualMinerBlockEntity {

    /**
     * Weights sum to exactly 100, matching the 0 to 99 roll, so every roll picks an entry;
     * turquoise covers rolls 0 to 34, and sulfur crystal ore only 98 and 99.
     */
    private static final List<VirtualMinerOutput> OUTPUTS = List.of(
            output("zensatec:turquoise", 35),
            output("minecraft:coal", 10),
            output("minecraft:raw_copper", 10),
            output("minecraft:raw_iron", 15),
            output("zensatec:purple_goldstone", 15),
            output("zensatec:raw_chromium", 4),
            output("zensatec:deepslate_turquoise_block", 5),
            output("zensatec:sweet_potato", 4),
            output("zensatec:sulfur_crystal_ore", 2)
    );

    public AdvancedVirtualMinerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ADVANCED_VIRTUAL_MINER.get(), pos, state, VirtualMinerTier.ADVANCED);
    }

    @Override
    protected List<VirtualMinerOutput> getOutputTable() {
        return OUTPUTS;
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_(VirtualMinerTier.ADVANCED.getTitleKey());
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        return new AdvancedVirtualMinerMenu(containerId, inventory, this, getMachineData());
    }

    /**
     * Parses the id as a namespaced resource location; whether it names a real item is checked
     * only when rolled.
     */
    private static VirtualMinerOutput output(String id, int weight) {
        return new VirtualMinerOutput(new ResourceLocation(id), weight);
    }
}
