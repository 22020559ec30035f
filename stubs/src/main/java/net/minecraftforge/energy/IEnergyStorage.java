// Stand-in of Forge's IEnergyStorage for this mod: only what the mod and the loader call.
package net.minecraftforge.energy;

public interface IEnergyStorage {
    /** Returns the amount accepted (or that would be, when simulating). */
    int receiveEnergy(int maxReceive, boolean simulate);

    /** Returns the amount taken (or that would be, when simulating). */
    int extractEnergy(int maxExtract, boolean simulate);

    int getEnergyStored();

    int getMaxEnergyStored();

    boolean canExtract();

    boolean canReceive();
}
