// Stand-in of Minecraft's DamageSource for this mod: only what the mod and the loader call.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** A kind of damage ("thrown", ...) with the entity that dealt it and the one responsible. */
public class DamageSource {
    private final String type;
    private final Entity directEntity;
    private final Entity causingEntity;

    public DamageSource(String type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public String getType() { return type; }

    public Entity getDirectEntity() { return directEntity; }

    public Entity getEntity() { return causingEntity; }

    @Override public String toString() { return "DamageSource[" + type + "]"; }
}
