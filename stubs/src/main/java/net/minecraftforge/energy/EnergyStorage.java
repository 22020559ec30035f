// Stand-in of Forge's EnergyStorage for this mod: only what the mod and the loader call.
package net.minecraftforge.energy;

/** Plain buffer with per-call receive/extract limits. */
public class EnergyStorage implements IEnergyStorage {
    protected int energy;
    protected final int capacity, maxReceive, maxExtract;

    public EnergyStorage(int capacity, int maxReceive, int maxExtract) {
        this.capacity = capacity;
        this.maxReceive = maxReceive;
        this.maxExtract = maxExtract;
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        int received = Math.max(0, Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive)));
        if (!simulate) energy += received;
        return received;
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        int extracted = Math.max(0, Math.min(energy, Math.min(this.maxExtract, maxExtract)));
        if (!simulate) energy -= extracted;
        return extracted;
    }

    @Override public int getEnergyStored() { return energy; }

    @Override public int getMaxEnergyStored() { return capacity; }

    @Override public boolean canExtract() { return maxExtract > 0; }

    @Override public boolean canReceive() { return maxReceive > 0; }
}
