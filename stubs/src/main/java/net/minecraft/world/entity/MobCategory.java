// Stand-in of Minecraft's MobCategory for this mod: only what the mod and the loader call.
package net.minecraft.world.entity;

public enum MobCategory {
    MISC
}
