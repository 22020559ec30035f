// Stand-in of Minecraft's ClientboundContainerSetSlotPacket for this mod: only what the mod and the loader call.
package net.minecraft.network.protocol.game;

import net.minecraft.world.item.ItemStack;

/** Tells the client one menu slot's contents; never sent here. */
public class ClientboundContainerSetSlotPacket implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {
    public ClientboundContainerSetSlotPacket(int containerId, int stateId, int slot, ItemStack item) {
    }
}
