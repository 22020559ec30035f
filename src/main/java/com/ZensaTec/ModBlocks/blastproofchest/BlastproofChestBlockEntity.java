/*
 * A 27-slot item container stored at a block position. Its NonNullList reaches the
 * RandomizableContainerBlockEntity base through m_7086_ and m_6520_. The list is written and read
 * with ContainerHelper, and a player sees it through a BlastproofChestMenu titled by a fixed
 * translation key.
 */
package com.ZensaTec.ModBlocks.blastproofchest;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;
import com.ZensaTec.ModMenu.BlastproofChestMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlastproofChestBlockEntity extends RandomizableContainerBlockEntity {
    public static final int SLOT_COUNT = 27;

    /**
     * Starts as SLOT_COUNT empty stacks; the whole list is replaced on load or through m_6520_.
     */
    private NonNullList<ItemStack> items = NonNullList.m_122780_(SLOT_COUNT, ItemStack.f_41583_);

    public BlastproofChestBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BLASTPROOF_CHEST.get(), pos, state);
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.zensatec.blastproof_chest");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        return new BlastproofChestMenu(containerId, inventory, this);
    }

    @Override
    public int m_6643_() {
        return SLOT_COUNT;
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return items;
    }

    /**
     * Replaces the slot list, which must keep SLOT_COUNT entries.
     */
    @Override
    protected void m_6520_(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, items);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A fresh all-empty list is built before reading, so slots missing from the tag come back
        // empty instead of keeping items from before the load.
        items = NonNullList.m_122780_(SLOT_COUNT, ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, items);
    }

    @Override
    public boolean m_6542_(Player player) {
        // The container stays usable only while the level still holds this exact entity at its
        // position and the player's m_20275_ value is at most 64.0. That value is measured to the
        // block centre, which the 0.5 offsets on each axis locate.
        return f_58857_ != null && f_58857_.m_7702_(f_58858_) == this
                && player.m_20275_(f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 0.5,
                f_58858_.m_123343_() + 0.5) <= 64.0;
    }
}
