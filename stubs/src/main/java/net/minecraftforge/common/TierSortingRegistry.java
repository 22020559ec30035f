// Stand-in of Forge's TierSortingRegistry for this mod: only what the mod and the loader call.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import java.util.ArrayList;
import java.util.List;

/**
 * Tool tiers in order, weakest first. The vanilla tiers are known by name and tag only (tier
 * null). A tier is correct for a block unless the block is in the tag of a tier sorted after it.
 */
public class TierSortingRegistry {
    private record Entry(ResourceLocation name, Tier tier, TagKey<Block> tag) {}

    private static final List<Entry> SORTED = new ArrayList<>(List.of(
            vanilla("wood", "forge:needs_wood_tool"),
            vanilla("gold", "forge:needs_gold_tool"),
            vanilla("stone", "minecraft:needs_stone_tool"),
            vanilla("iron", "minecraft:needs_iron_tool"),
            vanilla("diamond", "minecraft:needs_diamond_tool"),
            vanilla("netherite", "forge:needs_netherite_tool")));

    private static Entry vanilla(String name, String tag) {
        return new Entry(new ResourceLocation(name), null, BlockTags.create(new ResourceLocation(tag)));
    }

    /** after/before hold Tiers or ResourceLocations; the tier goes right after the last "after" entry, never past the first "before" one. */
    public static synchronized Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        for (Entry e : SORTED)
            if (e.name().equals(name) || e.tier() == tier) throw new IllegalStateException("Tier already registered: " + name);
        int pos = -1, limit = SORTED.size();
        for (Object o : after) { int i = indexOf(o); if (i >= 0) pos = Math.max(pos, i + 1); }
        for (Object o : before) { int i = indexOf(o); if (i >= 0) limit = Math.min(limit, i); }
        SORTED.add(pos < 0 ? limit : Math.min(pos, limit), new Entry(name, tier, tier.getTag()));
        return tier;
    }

    private static int indexOf(Object tierOrName) {
        for (int i = 0; i < SORTED.size(); i++) {
            Entry e = SORTED.get(i);
            if (e.name().equals(tierOrName) || (e.tier() != null && e.tier() == tierOrName)) return i;
        }
        return -1;
    }

    public static synchronized List<ResourceLocation> getSortedTierNames() {
        return SORTED.stream().map(Entry::name).toList();
    }

    public static synchronized boolean isCorrectTierForDrops(Tier tier, BlockState state) {
        // An unregistered tier starts the scan at index 0, so a block in any tier's tag rejects
        // it; Forge instead compares that tier's level as vanilla does.
        for (int i = indexOf(tier) + 1; i < SORTED.size(); i++) {
            TagKey<Block> tag = SORTED.get(i).tag();
            if (tag != null && state.m_204336_(tag)) return false;
        }
        return true;
    }
}
