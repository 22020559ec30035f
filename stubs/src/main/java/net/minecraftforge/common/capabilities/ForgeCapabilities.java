// Stand-in of Forge's ForgeCapabilities for this mod: only what the mod and the loader call.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;

public class ForgeCapabilities {
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>("energy");
    public static final Capability<IItemHandler> ITEM_HANDLER = new Capability<>("item_handler");
}
