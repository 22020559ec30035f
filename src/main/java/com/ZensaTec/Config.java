/*
 * Defines the mod's common config spec and copies its values into public static fields when a
 * config event reaches the mod bus. Each define call on the shared builder adds one entry, and
 * SPEC is built from all of them once. onLoad reads every entry back and turns the item ids into
 * registry items, so the static fields hold file or default values only after a load event has
 * run.
 */
package com.ZensaTec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Common config, kept in config/zensatec-common.toml. The static fields are filled from the loaded
 * spec before common setup reads them.
 */
@Mod.EventBusSubscriber(modid = ZensaTec.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    /**
     * Every define below must run before SPEC is built from this builder, so the static
     * initialisers depend on their textual order.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue LOG_DIRT_BLOCK = BUILDER
            .comment("Whether to log the dirt block on common setup")
            .define("logDirtBlock", true);

    private static final ForgeConfigSpec.IntValue MAGIC_NUMBER = BUILDER
            .comment("A magic number")
            .defineInRange("magicNumber", 42, 0, Integer.MAX_VALUE);

    private static final ForgeConfigSpec.ConfigValue<String> MAGIC_NUMBER_INTRODUCTION = BUILDER
            .comment("What you want the introduction message to be for the magic number")
            .define("magicNumberIntroduction", "The magic number is... ");

    // Ids that name no registered item are refused and the default list is used instead.
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> ITEM_STRINGS = BUILDER
            .comment("A list of items to log on common setup.")
            .defineList("items", List.of("minecraft:iron_ingot"), Config::validateItemName);

    /**
     * Built after the four defines, so SPEC holds exactly those entries; a define placed after
     * this line would not be part of it.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * These fields stay at false, 0 or null until onLoad has run once.
     */
    public static boolean logDirtBlock;
    public static int magicNumber;
    public static String magicNumberIntroduction;
    public static Set<Item> items;

    /**
     * Entries that are not Strings are refused as well as ids with no registered item.
     */
    private static boolean validateItemName(final Object obj)
    {
        return obj instanceof final String itemName && ForgeRegistries.ITEMS.containsKey(new ResourceLocation(itemName));
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        logDirtBlock = LOG_DIRT_BLOCK.get();
        magicNumber = MAGIC_NUMBER.get();
        magicNumberIntroduction = MAGIC_NUMBER_INTRODUCTION.get();

        // The validator has already refused unknown ids, so each lookup names an item; collecting
        // into a set drops repeated ids and keeps no list order.
        items = ITEM_STRINGS.get().stream()
                .map(itemName -> ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemName)))
                .collect(Collectors.toSet());
    }
}
