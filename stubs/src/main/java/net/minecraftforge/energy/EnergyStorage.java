// Stand-in of Forge's EnergyStorage for this mod: only what the mod and the loader call.
package net.minecraftforge.energy;

public class EnergyStorage implements IEnergyStorage {
}
