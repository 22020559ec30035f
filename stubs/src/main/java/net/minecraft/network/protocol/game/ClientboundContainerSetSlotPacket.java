// Stand-in of Minecraft's ClientboundContainerSetSlotPacket for this mod: only what the mod and the loader call.
package net.minecraft.network.protocol.game;

public class ClientboundContainerSetSlotPacket implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {
}
