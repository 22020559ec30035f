/*
 * Elite-tier counterpart of the basic miner entity. It gives the base a larger table made mostly
 * of ore and storage blocks, with the ELITE tier for energy cost and title. It also supplies an
 * EliteVirtualMinerMenu bound to this entity and its machine data.
 */
package com.ZensaTec.ModBlocks.virtualminer;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;
import com.ZensaTec.ModMenu.EliteVirtualMinerMenu;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

public class EliteVirtualMinerBlockEntity extends AbstractVirtualMinerBlockEntity {
    /**
     * Weights again total 100 (30+10+10+10+1+15+10+10+1+1+2), and tungsten_ore, sweet_potato and
     * raw_tungsten each hold the smallest share, 1. The ids are plain strings, so renaming a block
     * or item in its registry does not update them here.
     */
    private static final List<VirtualMinerOutput> OUTPUTS = List.of(
        output("zensatec:turquoise_block", 30),
        output("zensatec:rich_coal_ore", 10),
        output("minecraft:raw_copper_block", 10),
        output("zensatec:rich_iron_ore", 10),
        output("zensatec:tungsten_ore", 1),
        output("zensatec:purple_goldstone_ore", 15),
        output("zensatec:chromite_ore", 10),
        output("zensatec:deepslate_turquoise_block", 10),
        output("zensatec:sweet_potato", 1),
        output("zensatec:raw_tungsten", 1),
        output("zensatec:sulfur_crystal_ore", 2)
    );

    public EliteVirtualMinerBlockEntity(BlockPos pos, BlockState state) {
        // ELITE sets energyPerMine to 60, three times the 20 of BASIC.
        super(ModBlockEntities.ELITE_VIRTUAL_MINER.get(), pos, state, VirtualMinerTier.ELITE);
    }

    @Override
    protected List<VirtualMinerOutput> getOutputTable() {
        return OUTPUTS;
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_(VirtualMinerTier.ELITE.getTitleKey());
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        // Only the menu class differs from the basic entity; the arguments are passed in the same
        // order.
        return new EliteVirtualMinerMenu(containerId, inventory, this, getMachineData());
    }

    private static VirtualMinerOutput output(String itemId, int weight) {
        return new VirtualMinerOutput(new ResourceLocation(itemId), weight);
    }
}
