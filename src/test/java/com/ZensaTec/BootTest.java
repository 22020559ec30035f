/*
 * Boots the mod through the test loader and checks the result: how many ids each registry holds
 * under the mod's namespace, that enqueued setup work sorted the tool tiers and bound screens and
 * entity renderers, that the common config follows a written file and its fallbacks, and the
 * creative tab's contents and order. The config test reloads the spec by hand and posts the
 * loading event so Config.onLoad refreshes its static fields.
 */
package com.ZensaTec;

import static org.junit.jupiter.api.Assertions.*;

import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModCreativeInventory.ModCreativeInventory;
import com.ZensaTec.ModEntities.ModEntityTypes;
import com.ZensaTec.ModItems.ModItems;
import com.ZensaTec.ModMenu.ModMenuTypes;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BootTest {
    private static final StandInLoader LOADER = TestWorld.LOADER;
    /**
     * Matches ids by namespace prefix, so vanilla entries in the same registries are not counted.
     */
    private static final Predicate<ResourceLocation> MOD = id -> id.toString().startsWith("zensatec:");

    private static long count(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(MOD).count();
    }

    @Test
    void bootFillsEveryRegisterAndRunsSetup() {
        assertEquals(42, count(ForgeRegistries.BLOCKS));
        assertEquals(99, count(ForgeRegistries.ITEMS));
        // Of the 99 mod items, 40 are block items, two fewer than the 42 mod blocks.
        assertEquals(40, ForgeRegistries.ITEMS.getKeys().stream().filter(MOD)
                .filter(id -> ForgeRegistries.ITEMS.getValue(id) instanceof BlockItem).count());
        assertEquals(20, count(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(17, count(ForgeRegistries.MENU_TYPES));
        assertEquals(2, count(ForgeRegistries.ENTITY_TYPES));
        assertEquals(4, count(ForgeRegistries.SOUND_EVENTS));
        assertTrue(ForgeRegistries.RECIPE_SERIALIZERS.containsKey(new ResourceLocation("zensatec:industrial_crafting")));
        // The tab found by id in the creative tab registry must be the very object the mod's
        // holder gives.
        assertSame(ModCreativeInventory.BATTERY_FACTORY_TAB.get(), ForgeRegistries.registry(Registries.f_279569_)
                .getValue(new ResourceLocation("zensatec:battery_factory_tab")));

        // Common setup's enqueued work registered the tiers; client setup bound a screen to every menu type.
        List<ResourceLocation> tiers = TierSortingRegistry.getSortedTierNames();
        // Steel must sort after iron, as registerTiers places it between iron and diamond.
        assertTrue(tiers.indexOf(new ResourceLocation("zensatec:steel")) > tiers.indexOf(new ResourceLocation("iron")));
        assertTrue(tiers.contains(new ResourceLocation("zensatec:electric")));
        // Every mod menu type, not just the furnace, needs a bound screen; the id serves as the
        // failure message.
        ForgeRegistries.MENU_TYPES.getKeys().stream().filter(MOD).forEach(id ->
                assertTrue(MenuScreens.bound().containsKey(ForgeRegistries.MENU_TYPES.getValue(id)), id.toString()));
        assertTrue(MenuScreens.bound().containsKey(ModMenuTypes.ELECTRIC_FURNACE_MENU.get()));
        assertTrue(LOADER.renderers.containsKey(ModEntityTypes.BASIC_BULLET_PROJECTILE.get()));
        assertTrue(LOADER.renderers.containsKey(ModEntityTypes.ROCKET_BULLET_PROJECTILE.get()));
    }

    @Test
    void commonConfigComesFromItsFileOrDefaults(@TempDir Path dir) throws Exception {
        // Takes the first config the loader context holds, which must be the common file.
        ModConfig config = LOADER.context.configs.get(0);
        assertEquals("zensatec-common.toml", config.getFileName());
        // Booted without a config file: the defaults.
        assertTrue(Config.logDirtBlock);
        assertEquals(42, Config.magicNumber);
        // Config.items is a set, copied into a list to compare; with one element the set's order
        // does not matter.
        assertEquals(List.of(Items.f_42416_), List.copyOf(Config.items));

        Path file = dir.resolve(config.getFileName());
        Files.writeString(file, "logDirtBlock = false\nmagicNumber = 7\nmagicNumberIntroduction = \"N: \"\n"
                + "items = [\"minecraft:coal\"]\n");
        try {
            reload(config, file);
            assertFalse(Config.logDirtBlock);
            assertEquals(7, Config.magicNumber);
            assertEquals("N: ", Config.magicNumberIntroduction);
            assertEquals(List.of(Items.f_42413_), List.copyOf(Config.items));

            // A value out of range and an id that names no item fall back to the defaults.
            Files.writeString(file, "magicNumber = -1\nitems = [\"minecraft:no_such_item\"]\n");
            // Both -1, below the 0 minimum, and the unknown id are refused, so the fields return
            // to 42 and the default item.
            reload(config, file);
            assertEquals(42, Config.magicNumber);
            assertEquals(List.of(Items.f_42416_), List.copyOf(Config.items));
        } finally {
            // Reloads from a path with no file, as at boot, so the static fields return to the
            // values a fresh boot gives for the tests that follow.
            reload(config, dir.resolve("absent.toml"));
        }
    }

    /**
     * Loading the spec alone does not touch Config's static fields; posting the Loading event on
     * the mod bus runs Config.onLoad, which copies them.
     */
    private static void reload(ModConfig config, Path file) {
        config.getSpec().load(file);
        LOADER.context.getModEventBus().post(new ModConfigEvent.Loading(config));
    }

    @Test
    void creativeTabShowsItsEntriesInTheCodesOrder() {
        CreativeModeTab tab = ModCreativeInventory.BATTERY_FACTORY_TAB.get();
        assertEquals("creativetab.zensatec.battery_factory", tab.getDisplayName().getString());
        assertSame(ModBlocks.INDUSTRIAL_WORKBENCH.get().m_5456_(), tab.getIconItem().m_41720_());
        List<ItemStack> entries = tab.displayItems();
        // 99 entries, as many as the mod's item ids, in the order the code adds them: workbench
        // first, machine casing second, the two rocket launchers last.
        assertEquals(99, entries.size());
        assertSame(ModBlocks.INDUSTRIAL_WORKBENCH.get().m_5456_(), entries.get(0).m_41720_());
        assertSame(ModBlocks.MACHINE_CASING.get().m_5456_(), entries.get(1).m_41720_());
        assertSame(ModItems.ROCKET_LAUNCHER.get(), entries.get(97).m_41720_());
        assertSame(ModItems.ROCKET_LAUNCHER_MAX.get(), entries.get(98).m_41720_());
    }
}
