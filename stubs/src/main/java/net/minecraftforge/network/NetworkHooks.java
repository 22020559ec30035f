// Stand-in of Forge's NetworkHooks for this mod: only what the mod and the loader call.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    /** The spawn packet an entity would be sent with; nothing is sent, so it carries nothing. */
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        // An empty packet; Forge's carries the entity's spawn data.
        return new Packet<>() {};
    }
}
