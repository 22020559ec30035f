// Stand-in of Minecraft's BlockTags for this mod: only what the mod and the loader call.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    private static final Map<ResourceLocation, TagKey<Block>> TAGS = new HashMap<>();

    public static final TagKey<Block> f_144280_ = create(new ResourceLocation("minecraft", "mineable/axe"));
    public static final TagKey<Block> f_144282_ = create(new ResourceLocation("minecraft", "mineable/pickaxe"));
    public static final TagKey<Block> f_278398_ = create(new ResourceLocation("minecraft", "sword_efficient"));

    /** The block tag with this id; the same TagKey (and members) every time. */
    public static TagKey<Block> create(ResourceLocation id) {
        return TAGS.computeIfAbsent(id, k -> new TagKey<>(k));
    }
}
