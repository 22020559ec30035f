/*
 * Registers one creative-mode tab through a Forge DeferredRegister under the zensatec namespace.
 * The tab takes its title from a translation key, its icon from the industrial workbench's item,
 * and its contents from a lambda that adds mod blocks first, then mod items. The register only
 * becomes active once register is called with the mod event bus during setup, so the
 * RegistryObject holds no tab before that. Each ModBlocks and ModItems lookup sits inside a
 * lambda, which delays it until the tab is built or filled, after those entries exist.
 */
package com.ZensaTec.ModCreativeInventory;

import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModItems.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeInventory {
    /**
     * Every tab is registered under the "zensatec" namespace, so the id below becomes
     * zensatec:battery_factory_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
        DeferredRegister.create(Registries.f_279569_, "zensatec");

    /**
     * The outer supplier runs only when Forge fills the creative tab registry. The icon lambda and
     * the contents lambda are held separately and read the registries only when called. The final
     * builder call produces the tab that the supplier returns.
     */
    public static final RegistryObject<CreativeModeTab> BATTERY_FACTORY_TAB = CREATIVE_MODE_TABS.register("battery_factory_tab", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("creativetab.zensatec.battery_factory")).m_257737_(() -> ModBlocks.INDUSTRIAL_WORKBENCH.get().m_5456_().m_7968_()).m_257501_((parameters, output) -> {
        // Entries are appended in call order, so each line's position is its slot in the tab;
        // moving a line moves the item. Every get() needs its entry already registered, and blocks
        // are added as their item form.
        output.m_246326_(ModBlocks.INDUSTRIAL_WORKBENCH.get());
        output.m_246326_(ModBlocks.MACHINE_CASING.get());
        output.m_246326_(ModBlocks.INFINITE_SINK.get());
        output.m_246326_(ModBlocks.GENERATOR.get());
        output.m_246326_(ModBlocks.GRAVITY_GENERATOR.get());
        output.m_246326_(ModBlocks.TRANSFORMER.get());
        output.m_246326_(ModBlocks.FACTORY_BASE.get());
        output.m_246326_(ModBlocks.ELECTRIC_FURNACE.get());
        output.m_246326_(ModBlocks.LOGISTICS_STATION.get());
        output.m_246326_(ModBlocks.BASIC_VIRTUAL_MINER.get());
        output.m_246326_(ModBlocks.ADVANCED_VIRTUAL_MINER.get());
        output.m_246326_(ModBlocks.ELITE_VIRTUAL_MINER.get());
        output.m_246326_(ModBlocks.BASIC_CRUSHER.get());
        output.m_246326_(ModBlocks.ADVANCED_CRUSHER.get());
        output.m_246326_(ModBlocks.ELITE_CRUSHER.get());
        output.m_246326_(ModBlocks.BASIC_BATTERY_FACTORY.get());
        output.m_246326_(ModBlocks.ADVANCED_BATTERY_FACTORY.get());
        output.m_246326_(ModBlocks.ELITE_BATTERY_FACTORY.get());
        output.m_246326_(ModBlocks.BASIC_AMMUNITION_FACTORY.get());
        output.m_246326_(ModBlocks.ADVANCED_AMMUNITION_FACTORY.get());
        output.m_246326_(ModBlocks.ELITE_AMMUNITION_FACTORY.get());
        // Storage and structural blocks come next, before the decorative sets.
        output.m_246326_(ModBlocks.BATTERY_BOX_GOLD.get());
        output.m_246326_(ModBlocks.BLASTPROOF_CHEST.get());
        output.m_246326_(ModBlocks.REINFORCED_MACHINE_CASING.get());
        output.m_246326_(ModBlocks.REINFORCED_GLOWSTONE.get());
        // Decorative bricks and the turquoise block family are kept together so the variants sit
        // side by side.
        output.m_246326_(ModBlocks.TURQUOISE_BRICKS.get());
        output.m_246326_(ModBlocks.PURPLE_GOLDSTONE_BRICKS.get());
        output.m_246326_(ModBlocks.SULFUR_CRYSTAL_BRICKS.get());
        output.m_246326_(ModBlocks.TURQUOISE_BLOCK.get());
        output.m_246326_(ModBlocks.TURQUOISE_STAIRS.get());
        output.m_246326_(ModBlocks.TURQUOISE_SLAB.get());
        output.m_246326_(ModBlocks.TURQUOISE_WALL.get());
        output.m_246326_(ModBlocks.DEEPSLATE_TURQUOISE_BLOCK.get());
        // Several of these ore blocks are elite virtual miner outputs that are looked up by id
        // strings, so renaming one here's registry id must also be repeated in that table. Leaving
        // a block out of this list only hides it from this tab; it stays registered.
        output.m_246326_(ModBlocks.RICH_IRON_ORE.get());
        output.m_246326_(ModBlocks.RICH_COAL_ORE.get());
        output.m_246326_(ModBlocks.PURPLE_GOLDSTONE_ORE.get());
        output.m_246326_(ModBlocks.SULFUR_CRYSTAL_ORE.get());
        output.m_246326_(ModBlocks.CHROMITE_ORE.get());
        output.m_246326_(ModBlocks.TUNGSTEN_ORE.get());
        // This is the last block entry; every line after it adds mod items.
        output.m_246326_(ModBlocks.INFINITE_ENERGY_CUBE_PLASMA.get());
        // Plates, wires, components, blends and batteries follow as crafting intermediates.
        output.m_246326_(ModItems.IRON_PLATE.get());
        output.m_246326_(ModItems.COPPER_PLATE.get());
        output.m_246326_(ModItems.GOLD_PLATE.get());
        output.m_246326_(ModItems.STEEL_PLATE.get());
        output.m_246326_(ModItems.CHROMIUM_PLATE.get());
        output.m_246326_(ModItems.CHROME_STEEL_PLATE.get());
        output.m_246326_(ModItems.CHROME_COPPER_PLATE.get());
        output.m_246326_(ModItems.TUNGSTEN_PLATE.get());
        output.m_246326_(ModItems.COPPER_WIRE.get());
        output.m_246326_(ModItems.GOLD_WIRE.get());
        output.m_246326_(ModItems.BASIC_ELECTRONIC_COMPONENT.get());
        output.m_246326_(ModItems.ADVANCED_ELECTRONIC_COMPONENT.get());
        output.m_246326_(ModItems.ELITE_ELECTRONIC_COMPONENT.get());
        output.m_246326_(ModItems.STEEL_BLEND.get());
        output.m_246326_(ModItems.CHROME_STEEL_BLEND.get());
        output.m_246326_(ModItems.CHROME_COPPER_BLEND.get());
        output.m_246326_(ModItems.HIGH_SPEED_STEEL_BLEND.get());
        output.m_246326_(ModItems.BASIC_BATTERY.get());
        output.m_246326_(ModItems.ADVANCED_BATTERY.get());
        output.m_246326_(ModItems.ELITE_BATTERY.get());
        output.m_246326_(ModItems.BASIC_DUAL_BATTERY.get());
        output.m_246326_(ModItems.ADVANCED_DUAL_BATTERY.get());
        output.m_246326_(ModItems.ELITE_DUAL_BATTERY.get());
        // Coke and the ingots and nuggets made from processed materials come next.
        output.m_246326_(ModItems.COKE.get());
        output.m_246326_(ModItems.STEEL_INGOT.get());
        output.m_246326_(ModItems.CHROMIUM_INGOT.get());
        output.m_246326_(ModItems.TUNGSTEN_INGOT.get());
        output.m_246326_(ModItems.CHROME_STEEL_INGOT.get());
        output.m_246326_(ModItems.CHROME_COPPER_INGOT.get());
        output.m_246326_(ModItems.HIGH_SPEED_STEEL_INGOT.get());
        output.m_246326_(ModItems.TUNGSTEN_NUGGET.get());
        output.m_246326_(ModItems.CHROMIUM_NUGGET.get());
        // These raw items include the basic virtual miner's outputs (turquoise, purple_goldstone,
        // sweet_potato, raw_chromium, sulfur_crystal), which that table also names by id string.
        output.m_246326_(ModItems.TURQUOISE.get());
        output.m_246326_(ModItems.PURPLE_GOLDSTONE.get());
        output.m_246326_(ModItems.SWEET_POTATO.get());
        output.m_246326_(ModItems.ROASTED_SWEET_POTATOES.get());
        output.m_246326_(ModItems.RAW_CHROMIUM.get());
        output.m_246326_(ModItems.RAW_TUNGSTEN.get());
        output.m_246326_(ModItems.SULFUR_CRYSTAL.get());
        // Steel tools, then weapon parts, then electric tools.
        output.m_246326_(ModItems.STEEL_SWORD.get());
        output.m_246326_(ModItems.STEEL_PICKAXE.get());
        output.m_246326_(ModItems.STEEL_AXE.get());
        output.m_246326_(ModItems.STEEL_HOE.get());
        output.m_246326_(ModItems.STEEL_SHOVEL.get());
        output.m_246326_(ModItems.GUN_BARREL.get());
        output.m_246326_(ModItems.BARREL.get());
        output.m_246326_(ModItems.PARTSKIT.get());
        output.m_246326_(ModItems.ELECTRIC_SWORD.get());
        output.m_246326_(ModItems.ELECTRIC_PICKAXE.get());
        output.m_246326_(ModItems.ELECTRIC_AXE.get());
        output.m_246326_(ModItems.ELECTRIC_HOE.get());
        output.m_246326_(ModItems.ELECTRIC_SHOVEL.get());
        output.m_246326_(ModItems.ELECTRIC_EXCAVATOR.get());
        // Ammunition and weapons close the list.
        output.m_246326_(ModItems.BASIC_BULLET.get());
        output.m_246326_(ModItems.PISTOL.get());
        output.m_246326_(ModItems.HUNTING_RIFLE.get());
        output.m_246326_(ModItems.ROCKET_BULLET.get());
        output.m_246326_(ModItems.ROCKET_LAUNCHER.get());
        output.m_246326_(ModItems.ROCKET_LAUNCHER_MAX.get());
    }).m_257652_());

    /**
     * The private constructor stops instantiation because the class only holds static
     * registrations.
     */
    private ModCreativeInventory() {
    }

    /**
     * Must receive the mod event bus so the deferred register can add the tab when Forge registers
     * creative tabs.
     */
    public static void register(IEventBus modEventBus) {
        CREATIVE_MODE_TABS.register(modEventBus);
    }
}
