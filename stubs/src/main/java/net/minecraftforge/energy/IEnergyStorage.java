// Stand-in of Forge's IEnergyStorage for this mod: only what the mod and the loader call.
package net.minecraftforge.energy;

public interface IEnergyStorage {
}
