// Stand-in of Minecraft's SoundType for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block;

/** A block's sound set, by name (nothing is played). */
public class SoundType {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType GRAVEL = new SoundType("gravel");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType COBWEB = new SoundType("cobweb");
    public static final SoundType DEEPSLATE = new SoundType("deepslate");
    public static final SoundType COPPER = new SoundType("copper");
    public static final SoundType NETHERITE_BLOCK = new SoundType("netherite_block");
    public static final SoundType f_56743_ = new SoundType("metal");

    private final String name;

    public SoundType(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
