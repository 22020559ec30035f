// Stand-in of Minecraft's ClientboundContainerSetSlotPacket for this mod: only what the mod and the loader call.
package net.minecraft.network.protocol.game;

import net.minecraft.world.item.ItemStack;

/** Tells the client one menu slot's contents; only recorded here. */
public class ClientboundContainerSetSlotPacket implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {
    private final int containerId, stateId, slot;
    private final ItemStack item;

    public ClientboundContainerSetSlotPacket(int containerId, int stateId, int slot, ItemStack item) {
        this.containerId = containerId;
        this.stateId = stateId;
        this.slot = slot;
        this.item = item.m_41777_();
    }

    public int getContainerId() { return containerId; }

    public int getStateId() { return stateId; }

    public int getSlot() { return slot; }

    public ItemStack getItem() { return item; }
}
