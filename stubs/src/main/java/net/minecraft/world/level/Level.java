// Stand-in of Minecraft's Level for this mod: only what the mod and the loader call.
package net.minecraft.world.level;

public abstract class Level implements LevelAccessor {

    public enum ExplosionInteraction {
        ;
    }
}
