// Stand-in of Minecraft's Entity for this mod: only what the mod and the loader call.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    private boolean removed;
    public int f_19797_;
    protected final RandomSource f_19796_ = RandomSource.create();

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() { return level; }

    public UUID m_20148_() { return uuid; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    /**
     * Only stores the coordinates; Minecraft's setPos also moves the bounding box.
     */
    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getEyeY() { return y + getBbHeight() * 0.85; }

    public float getBbWidth() { return type.getWidth(); }

    public float getBbHeight() { return type.getHeight(); }

    public double m_20275_(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public Vec3 m_20184_() { return deltaMovement; }

    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }

    public void m_20334_(double dx, double dy, double dz) { deltaMovement = new Vec3(dx, dy, dz); }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    /**
     * Stores NaN and infinities too; Minecraft's setYRot discards a non-finite value.
     */
    public void setYRot(float yRot) { this.yRot = yRot; }

    public void setXRot(float xRot) { this.xRot = xRot; }

    public boolean m_6084_() { return !removed; }

    public boolean isRemoved() { return removed; }

    public void m_146870_() { removed = true; }

    /** Plain entities take no damage. */
    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public DamageSources m_269291_() { return new DamageSources(); }

    /**
     * Only counts the tick; Minecraft's base tick also handles fire, water and portals.
     */
    public void m_8119_() { f_19797_++; }

    public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }
}
