/*
 * Holds the 54-slot inventory shared by all logistics stations as level saved data, found under
 * one fixed name and written through the standard item-list NBT format.
 */
package com.ZensaTec.ModBlocks.logisticsstation;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;

public class SharedLogisticsSavedData extends SavedData {

    public static final int SLOT_COUNT = 54;

    private static final String DATA_NAME = "zensatec_shared_logistics";

    /**
     * Starts as 54 empty stacks; load fills slots from NBT, and the final list itself is never
     * replaced.
     */
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(SLOT_COUNT, ItemStack.f_41583_);

    public static SharedLogisticsSavedData get(ServerLevel level) {
        // Always stored in the overworld so all dimensions share one inventory
        ServerLevel overworld = level.m_7654_().m_129783_();
        // Loads existing data with load, or makes an empty instance on first use, then returns the
        // same instance on later calls.
        return overworld.m_8895_().m_164861_(
                SharedLogisticsSavedData::load,
                SharedLogisticsSavedData::new,
                DATA_NAME
        );
    }

    public static SharedLogisticsSavedData load(CompoundTag tag) {
        SharedLogisticsSavedData data = new SharedLogisticsSavedData();
        ContainerHelper.m_18980_(tag, data.items);
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ContainerHelper.m_18973_(tag, items);
        return tag;
    }

    public NonNullList<ItemStack> getItems() {
        return items;
    }
}
