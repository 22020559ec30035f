/*
 * Defines the basic-tier virtual miner block entity. It gives the abstract miner base a fixed
 * weighted output table and a screen title built from the BASIC tier's translation key. It also
 * supplies a BasicVirtualMinerMenu bound to this entity and the base's machine data.
 */
package com.ZensaTec.ModBlocks.virtualminer;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;
import com.ZensaTec.ModMenu.BasicVirtualMinerMenu;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

public class BasicVirtualMinerBlockEntity extends AbstractVirtualMinerBlockEntity {
    /**
     * Weights add up to 100 (40+10+10+15+15+6+2+2), so each number equals that entry's percent of
     * the table total. The ids are parsed into ResourceLocations once, while the class
     * initialises, so a malformed id fails there rather than during mining.
     */
    private static final List<VirtualMinerOutput> OUTPUTS = List.of(
        output("zensatec:turquoise", 40),
        output("minecraft:coal", 10),
        output("minecraft:raw_copper", 10),
        output("minecraft:raw_iron", 15),
        output("zensatec:purple_goldstone", 15),
        output("zensatec:sweet_potato", 6),
        output("zensatec:raw_chromium", 2),
        output("zensatec:sulfur_crystal", 2)
    );

    public BasicVirtualMinerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BASIC_VIRTUAL_MINER.get(), pos, state, VirtualMinerTier.BASIC);
    }

    @Override
    protected List<VirtualMinerOutput> getOutputTable() {
        // Returns the same unmodifiable List.of instance on every call, so callers cannot add or
        // remove entries.
        return OUTPUTS;
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_(VirtualMinerTier.BASIC.getTitleKey());
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        // The menu gets this entity and the base's machine data, which ties the screen to this
        // particular miner.
        return new BasicVirtualMinerMenu(containerId, inventory, this, getMachineData());
    }

    private static VirtualMinerOutput output(String itemId, int weight) {
        return new VirtualMinerOutput(new ResourceLocation(itemId), weight);
    }
}
