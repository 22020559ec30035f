// Stand-in of Minecraft's EntityHitResult for this mod: only what the mod and the loader call.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
    private final Entity entity;

    public EntityHitResult(Entity entity) {
        this.entity = entity;
    }

    public Entity m_82443_() { return entity; }

    @Override public Type m_6662_() { return Type.ENTITY; }
}
