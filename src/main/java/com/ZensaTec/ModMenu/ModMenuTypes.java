/*
 * Declares the mod's container menu types and hands them to Forge's deferred registration under
 * the "zensatec" namespace. Each public field pairs a registry id with a supplier that builds a
 * MenuType from a menu class constructor and FeatureFlags.f_244332_, so no MenuType exists until
 * the registry event runs. The mod must call register with its event bus during setup. Only after
 * that event fires can the RegistryObject fields be resolved with get(), for example when code
 * elsewhere opens one of these menus.
 */
package com.ZensaTec.ModMenu;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModMenuTypes {
    /**
     * Every field below registers through this one register, so each id gets the namespace as its
     * prefix; for example "industrial_workbench" becomes zensatec:industrial_workbench.
     */
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "zensatec");

    /**
     * The constructor reference is the factory the MenuType calls to build each menu instance, and
     * the outer lambda delays creating the MenuType itself until registration.
     */
    public static final RegistryObject<MenuType<IndustrialWorkbenchMenu>> INDUSTRIAL_WORKBENCH_MENU = MENU_TYPES.register(
            "industrial_workbench", () -> new MenuType<>(IndustrialWorkbenchMenu::new, FeatureFlags.f_244332_));
    public static final RegistryObject<MenuType<LogisticsStationMenu>> LOGISTICS_STATION_MENU = MENU_TYPES.register(
            "logistics_station", () -> new MenuType<>(LogisticsStationMenu::new, FeatureFlags.f_244332_));
    public static final RegistryObject<MenuType<BlastproofChestMenu>> BLASTPROOF_CHEST_MENU = MENU_TYPES.register(
            "blastproof_chest", () -> new MenuType<>(BlastproofChestMenu::new, FeatureFlags.f_244332_));
    public static final RegistryObject<MenuType<ElectricFurnaceMenu>> ELECTRIC_FURNACE_MENU = MENU_TYPES.register(
            "electric_furnace", () -> new MenuType<>(ElectricFurnaceMenu::new, FeatureFlags.f_244332_));
    public static final RegistryObject<MenuType<BasicCrusherMenu>> BASIC_CRUSHER_MENU = MENU_TYPES.register(
            "basic_crusher", () -> new MenuType<>(BasicCrusherMenu::new, FeatureFlags.f_244332_));
    public static final RegistryObject<MenuType<AdvancedCrusherMenu>> ADVANCED_CRUSHER_MENU = MENU_TYPES.register(
            "advanced_crusher", () -> new MenuType<>(AdvancedCrusherMenu::new, FeatureFlags.f_244332_));
    public static final RegistryObject<MenuType<EliteCrusherMenu>> ELITE_CRUSHER_MENU = MENU_TYPES.register(
            "elite_crusher", () -> new MenuType<>(EliteCrusherMenu::new, FeatureFlags.f_244332_));
    public static final RegistryObject<MenuType<BasicVirtualMinerMenu>> BASIC_VIRTUAL_MINER_MENU = MENU_TYPES.register(
            "basic_virtual_miner", () -> new MenuType<>(BasicVirtualMinerMenu::new, FeatureFlags.f_244332_));
    public static final RegistryObject<MenuType<AdvancedVirtualMinerMenu>> ADVANCED_VIRTUAL_MINER_MENU = MENU_TYPES.register(
            "advanced_virtual_miner", () -> new MenuType<>(AdvancedVirtualMinerMenu::new, FeatureFlags.f_244332_));
    public static final RegistryObject<MenuType<EliteVirtualMinerMenu>> ELITE_VIRTUAL_MINER_MENU = MENU_TYPES.register(
            "elite_virtual_miner", () -> new MenuType<>(EliteVirtualMinerMenu::new, FeatureFlags.f_244332_));
    /**
     * The three battery factory ids map to the BasicZensaTecMenu, AdvancedZensaTecMenu and
     * EliteZensaTecMenu classes, so the id and class names differ for these entries, and lookups
     * must use the ids written here.
     */
    public static final RegistryObject<MenuType<BasicZensaTecMenu>> BASIC_BATTERY_FACTORY_MENU = MENU_TYPES.register(
            "basic_battery_factory", () -> new MenuType<>(BasicZensaTecMenu::new, FeatureFlags.f_244332_));
    public static final RegistryObject<MenuType<AdvancedZensaTecMenu>> ADVANCED_BATTERY_FACTORY_MENU = MENU_TYPES.register(
            "advanced_battery_factory", () -> new MenuType<>(AdvancedZensaTecMenu::new, FeatureFlags.f_244332_));
    public static final RegistryObject<MenuType<EliteZensaTecMenu>> ELITE_BATTERY_FACTORY_MENU = MENU_TYPES.register(
            "elite_battery_factory", () -> new MenuType<>(EliteZensaTecMenu::new, FeatureFlags.f_244332_));
    public static final RegistryObject<MenuType<BasicAmmunitionFactoryMenu>> BASIC_AMMUNITION_FACTORY_MENU = MENU_TYPES.register(
            "basic_ammunition_factory", () -> new MenuType<>(BasicAmmunitionFactoryMenu::new, FeatureFlags.f_244332_));
    public static final RegistryObject<MenuType<AdvancedAmmunitionFactoryMenu>> ADVANCED_AMMUNITION_FACTORY_MENU = MENU_TYPES.register(
            "advanced_ammunition_factory", () -> new MenuType<>(AdvancedAmmunitionFactoryMenu::new, FeatureFlags.f_244332_));
    public static final RegistryObject<MenuType<EliteAmmunitionFactoryMenu>> ELITE_AMMUNITION_FACTORY_MENU = MENU_TYPES.register(
            "elite_ammunition_factory", () -> new MenuType<>(EliteAmmunitionFactoryMenu::new, FeatureFlags.f_244332_));
    public static final RegistryObject<MenuType<BatteryBoxGoldMenu>> BATTERY_BOX_GOLD_MENU = MENU_TYPES.register(
            "battery_box_gold", () -> new MenuType<>(BatteryBoxGoldMenu::new, FeatureFlags.f_244332_));

    /**
     * The class holds only static registrations and is never instantiated.
     */
    private ModMenuTypes() {
    }

    public static void register(IEventBus eventBus) {
        // Without this call none of the entries above are registered, and any get() on them fails.
        MENU_TYPES.register(eventBus);
    }
}
