package com.ZensaTec.ModItems;

import com.ZensaTec.ZensaTec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

import java.util.List;

/**
 * Tool tiers of the mod. Steel sits between iron and diamond; the electric tier, whose tools run
 * on batteries, mines like diamond and sits right after it.
 */
public final class ModToolTiers {

    /**
     * Mining level 2 is the same as iron's, so the order among tiers comes from registerTiers, not
     * from this number.
     */
    public static final Tier STEEL = new ForgeTier(2, 1000, 7.0F, 2.5F, 12,
            BlockTags.create(new ResourceLocation(ZensaTec.MODID, "needs_steel_tool")),
            () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));

    /**
     * The repair ingredient is a supplier, so the ingot is fetched only when needed, not when this
     * class loads.
     */
    public static final Tier ELECTRIC = new ForgeTier(3, 2000, 9.0F, 3.0F, 10,
            BlockTags.create(new ResourceLocation(ZensaTec.MODID, "needs_electric_tool")),
            () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));

    private ModToolTiers() {
    }

    /**
     * Called once from common setup; the names are the ones other mods use to order against these
     * tiers.
     */
    public static void registerTiers() {
        TierSortingRegistry.registerTier(STEEL, new ResourceLocation(ZensaTec.MODID, "steel"),
                List.of(new ResourceLocation("iron")), List.of(new ResourceLocation("diamond")));
        // The empty list means no tier is required to rank above electric.
        TierSortingRegistry.registerTier(ELECTRIC, new ResourceLocation(ZensaTec.MODID, "electric"),
                List.of(new ResourceLocation("diamond")), List.of());
    }
}
