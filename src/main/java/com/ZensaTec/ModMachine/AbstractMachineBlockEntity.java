/*
 * Base for machine block entities that hold an item inventory, an energy buffer and a progress
 * counter. Subclasses supply tickMachine and getProcessTimeTotal, are driven through serverTick,
 * and use consumeEnergy, pullEnergy and resetProgress to run a process. machineData exposes
 * progress, its total and energy to menus by the DATA_ indices, while getCapability hands out the
 * energy storage and an item wrapper over this container. Inventory, energy and progress are saved
 * and loaded in that order, followed by the subclass hooks.
 */
package com.ZensaTec.ModMachine;

import com.ZensaTec.ModEnergy.ModEnergyStorage;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractMachineBlockEntity extends RandomizableContainerBlockEntity {

    /**
     * Indices into machineData; DATA_COUNT must equal the number of indices, since
     * AbstractMachineMenu passes it along with the data.
     */
    public static final int DATA_PROGRESS = 0;
    public static final int DATA_PROGRESS_MAX = 1;
    public static final int DATA_ENERGY = 2;
    public static final int DATA_ENERGY_MAX = 3;
    public static final int DATA_COUNT = 4;

    private NonNullList<ItemStack> items;
    protected int processProgress;
    protected final ModEnergyStorage energyStorage;

    private LazyOptional<ModEnergyStorage> energyCapability;
    private LazyOptional<IItemHandler> itemCapability;

    /**
     * Every value is read live on each call, so nothing needs updating here when progress or
     * energy changes.
     */
    protected final ContainerData machineData = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case DATA_PROGRESS -> processProgress;
                case DATA_PROGRESS_MAX -> getProcessTimeTotal();
                case DATA_ENERGY -> energyStorage.getEnergyStored();
                case DATA_ENERGY_MAX -> energyStorage.getMaxEnergyStored();
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            // Only progress can be written; writes to other indices are ignored, as the total and
            // energy come from the subclass and the storage.
            if (index == DATA_PROGRESS) {
                processProgress = value;
            }
        }

        @Override
        public int m_6499_() {
            return DATA_COUNT;
        }
    };

    protected AbstractMachineBlockEntity(BlockEntityType<?> blockEntityType,
                                         BlockPos pos,
                                         BlockState state,
                                         int inventorySize,
                                         int energyCapacity,
                                         int maxReceive,
                                         int maxExtract) {
        super(blockEntityType, pos, state);
        this.items = NonNullList.m_122780_(inventorySize, ItemStack.f_41583_);
        this.energyStorage = new ModEnergyStorage(energyCapacity, maxReceive, maxExtract, this::m_6596_);
        this.energyCapability = LazyOptional.of(() -> energyStorage);
        // The wrapper is built only when the capability is first resolved and wraps this
        // container, not the list, so it still works after the list is replaced.
        this.itemCapability = LazyOptional.of(() -> new InvWrapper(this));
    }

    /**
     * Final so every subclass runs its per-tick logic through tickMachine.
     */
    public final void serverTick() {
        tickMachine();
    }

    protected abstract void tickMachine();

    protected abstract int getProcessTimeTotal();

    /**
     * The default opens every side, including a null side; an override returning false makes
     * getCapability give an empty energy result for that side.
     */
    protected boolean canAccessEnergy(@Nullable Direction side) {
        return true;
    }

    protected boolean consumeEnergy(int amount) {
        return energyStorage.consumeEnergy(amount);
    }

    protected int pullEnergy(Direction sourceDirection, int maxAmount) {
        // Returns 0 without touching the neighbour when there is no level, the request is not
        // positive or the buffer is already full.
        if (this.f_58857_ == null || maxAmount <= 0 || energyStorage.getEnergyStored() >= energyStorage.getMaxEnergyStored()) {
            return 0;
        }

        BlockPos sourcePos = this.f_58858_.m_121945_(sourceDirection);
        BlockEntity sourceEntity = this.f_58857_.m_7702_(sourcePos);

        if (sourceEntity == null) {
            return 0;
        }

        int room = energyStorage.getMaxEnergyStored() - energyStorage.getEnergyStored();
        // Example: capacity 1000, stored 900 and maxAmount 500 give room 100 and request 100.
        int request = Math.min(maxAmount, room);
        // A one-element array because the lambda cannot assign a local; it stays 0 if the
        // neighbour lacks the energy capability.
        int[] transferred = new int[]{0};

        // Both sides are first simulated to agree on an amount, e.g. the source offers 80 of the
        // 100 and the storage accepts 80, and only then are 80 really extracted and received, so
        // no energy is drawn that cannot be stored.
        sourceEntity.getCapability(ForgeCapabilities.ENERGY, sourceDirection.m_122424_()).ifPresent(source -> {
            int available = source.extractEnergy(request, true);
            if (available <= 0) {
                return;
            }

            int accepted = energyStorage.receiveEnergy(available, true);
            if (accepted <= 0) {
                return;
            }

            int actuallyExtracted = source.extractEnergy(accepted, false);
            if (actuallyExtracted > 0) {
                // Only what was actually extracted is received, in case the source gives less than
                // its simulation promised.
                transferred[0] = energyStorage.receiveEnergy(actuallyExtracted, false);
            }
        });

        return transferred[0];
    }

    protected void resetProgress() {
        // m_6596_ is called only when progress really changes, so repeated resets while idle do
        // nothing.
        if (processProgress != 0) {
            processProgress = 0;
            m_6596_();
        }
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return items;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> inventoryItems) {
        this.items = inventoryItems;
    }

    @Override
    public boolean m_6542_(Player player) {
        // Requires the level to still hold this very block entity at its position and the player
        // to be within 64.0 of the block's center as measured by m_20275_.
        return this.f_58857_ != null
                && this.f_58857_.m_7702_(this.f_58858_) == this
                && player.m_20275_(
                this.f_58858_.m_123341_() + 0.5D,
                this.f_58858_.m_123342_() + 0.5D,
                this.f_58858_.m_123343_() + 0.5D
        ) <= 64.0D;
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> capability, @Nullable Direction side) {
        if (capability == ForgeCapabilities.ENERGY) {
            return canAccessEnergy(side) ? energyCapability.cast() : LazyOptional.empty();
        }

        if (capability == ForgeCapabilities.ITEM_HANDLER) {
            return itemCapability.cast();
        }

        return super.getCapability(capability, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidated handles stay invalid, which is why reviveCaps builds fresh ones instead of
        // reusing these.
        energyCapability.invalidate();
        itemCapability.invalidate();
    }

    @Override
    public void reviveCaps() {
        super.reviveCaps();
        energyCapability = LazyOptional.of(() -> energyStorage);
        itemCapability = LazyOptional.of(() -> new InvWrapper(this));
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, items);
        tag.m_128365_("EnergyStorage", energyStorage.serializeNBT());
        tag.m_128405_("ProcessProgress", processProgress);
        // Subclass data is written last, so it must not reuse the EnergyStorage, ProcessProgress
        // or item keys.
        saveMachineData(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Rebuilt at the current size and filled with empty stacks first, so slots absent from the
        // tag come back empty.
        items = NonNullList.m_122780_(m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, items);

        // A tag without EnergyStorage leaves the stored energy as it was.
        if (tag.m_128441_("EnergyStorage")) {
            energyStorage.deserializeNBT(tag.m_128469_("EnergyStorage"));
        }

        processProgress = tag.m_128451_("ProcessProgress");
        loadMachineData(tag);
    }

    protected void saveMachineData(CompoundTag tag) {
    }

    protected void loadMachineData(CompoundTag tag) {
    }

    public ContainerData getMachineData() {
        return machineData;
    }

    public int getEnergyStored() {
        return energyStorage.getEnergyStored();
    }

    public int getEnergyCapacity() {
        return energyStorage.getMaxEnergyStored();
    }
}
