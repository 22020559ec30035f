// Stand-in of Minecraft's DamageSource for this mod: only what the mod and the loader call.
package net.minecraft.world.damagesource;

/** A kind of damage ("thrown", ...). */
public class DamageSource {
    private final String type;

    public DamageSource(String type) {
        this.type = type;
    }

    @Override public String toString() { return "DamageSource[" + type + "]"; }
}
