// Stand-in of Forge's NetworkHooks for this mod: only what the mod and the loader call.
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;

public class NetworkHooks {
    /** The spawn packet an entity would be sent with; extra spawn data is written into additionalData. */
    public record SpawnEntityPacket(Entity entity, FriendlyByteBuf additionalData) implements Packet<ClientGamePacketListener> {}

    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        FriendlyByteBuf data = new FriendlyByteBuf();
        if (entity instanceof IEntityAdditionalSpawnData extra) extra.writeSpawnData(data);
        return new SpawnEntityPacket(entity, data);
    }
}
