package com.ZensaTec.ModEnergy;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Energy buffer of the mod's machines, offered to neighbours as Forge's energy capability. The
 * change callback runs only when the stored amount really changes.
 */
public class ModEnergyStorage implements IEnergyStorage {

    private final int capacity;
    private final int maxReceive;
    private final int maxExtract;
    private final Runnable onChanged;
    /**
     * Kept within 0..capacity by every write path.
     */
    private int energy;

    public ModEnergyStorage(int capacity, int maxReceive, int maxExtract, Runnable onChanged) {
        this.capacity = capacity;
        this.maxReceive = maxReceive;
        this.maxExtract = maxExtract;
        this.onChanged = onChanged;
    }

    @Override
    public int receiveEnergy(int maxAmount, boolean simulate) {
        // Example: capacity 1000, energy 950, maxReceive 100 and an offer of 80 give min(50, 80) =
        // 50. The outer max keeps a negative offer from lowering the store.
        int received = Math.max(0, Math.min(capacity - energy, Math.min(maxReceive, maxAmount)));
        if (!simulate) {
            setEnergyStored(energy + received);
        }
        return received;
    }

    @Override
    public int extractEnergy(int maxAmount, boolean simulate) {
        // The same limits, mirrored: a negative request extracts 0, and never more than is stored.
        int extracted = Math.max(0, Math.min(energy, Math.min(maxExtract, maxAmount)));
        if (!simulate) {
            setEnergyStored(energy - extracted);
        }
        return extracted;
    }

    /**
     * Takes the whole amount or nothing, whatever maxExtract says, since this is the machine using
     * its own buffer.
     */
    public boolean consumeEnergy(int amount) {
        // A negative amount is refused rather than adding energy.
        if (amount < 0 || energy < amount) {
            return false;
        }
        setEnergyStored(energy - amount);
        return true;
    }

    /**
     * Clamped to 0..capacity.
     */
    public void setEnergyStored(int amount) {
        int clamped = Math.max(0, Math.min(capacity, amount));
        // Writing the current value again, such as receiving 0, does not fire the callback.
        if (clamped != energy) {
            energy = clamped;
            onChanged.run();
        }
    }

    @Override
    public int getEnergyStored() {
        return energy;
    }

    @Override
    public int getMaxEnergyStored() {
        return capacity;
    }

    @Override
    public boolean canExtract() {
        return maxExtract > 0;
    }

    @Override
    public boolean canReceive() {
        return maxReceive > 0;
    }

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        // The key must match the one read in deserializeNBT.
        tag.m_128405_("Energy", energy);
        return tag;
    }

    /**
     * Loading sets the amount without the callback, as the block entity is being read, not changed.
     */
    public void deserializeNBT(CompoundTag tag) {
        energy = Math.max(0, Math.min(capacity, tag.m_128451_("Energy")));
    }
}
