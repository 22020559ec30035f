/*
 * Declares every item in the zensatec namespace through one deferred item register: plain
 * materials, batteries that differ only in durability, two foods, steel and electric tool sets,
 * two ammunition items and four firearms. Each entry is a supplier, so no item is constructed
 * until register has attached ITEMS to the mod event bus and the bus processes it. Static fields
 * initialise in declaration order, which is also the order entries are added. The firearms name
 * projectile constructors, and the owner-taking ones read ModEntityTypes registry objects, so that
 * register has to be attached as well.
 */
package com.ZensaTec.ModItems;

import com.ZensaTec.ModEntities.projectile.BasicBulletProjectile;
import com.ZensaTec.ModEntities.projectile.RocketBulletProjectile;
import com.ZensaTec.ModItems.electrictools.ElectricAxeItem;
import com.ZensaTec.ModItems.electrictools.ElectricExcavatorItem;
import com.ZensaTec.ModItems.electrictools.ElectricHoeItem;
import com.ZensaTec.ModItems.electrictools.ElectricPickaxeItem;
import com.ZensaTec.ModItems.electrictools.ElectricShovelItem;
import com.ZensaTec.ModItems.electrictools.ElectricSwordItem;
import com.ZensaTec.ModItems.weapons.FirearmItem;
import com.ZensaTec.ModSounds;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Each entry's id is this namespace plus the name string passed at registration, so names must
     * be unique within this class.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "zensatec");

    public static final RegistryObject<Item> IRON_PLATE = registerSimpleItem("iron_plate");
    public static final RegistryObject<Item> COPPER_PLATE = registerSimpleItem("copper_plate");
    public static final RegistryObject<Item> GOLD_PLATE = registerSimpleItem("gold_plate");
    public static final RegistryObject<Item> STEEL_PLATE = registerSimpleItem("steel_plate");
    public static final RegistryObject<Item> CHROMIUM_PLATE = registerSimpleItem("chromium_plate");
    public static final RegistryObject<Item> CHROME_STEEL_PLATE = registerSimpleItem("chrome_steel_plate");
    public static final RegistryObject<Item> CHROME_COPPER_PLATE = registerSimpleItem("chrome_copper_plate");
    public static final RegistryObject<Item> TUNGSTEN_PLATE = registerSimpleItem("tungsten_plate");

    public static final RegistryObject<Item> COPPER_WIRE = registerSimpleItem("copper_wire");
    public static final RegistryObject<Item> GOLD_WIRE = registerSimpleItem("gold_wire");

    public static final RegistryObject<Item> BASIC_ELECTRONIC_COMPONENT = registerSimpleItem("basic_electronic_component");
    public static final RegistryObject<Item> ADVANCED_ELECTRONIC_COMPONENT = registerSimpleItem("advanced_electronic_component");
    public static final RegistryObject<Item> ELITE_ELECTRONIC_COMPONENT = registerSimpleItem("elite_electronic_component");

    public static final RegistryObject<Item> STEEL_BLEND = registerSimpleItem("steel_blend");
    public static final RegistryObject<Item> CHROME_STEEL_BLEND = registerSimpleItem("chrome_steel_blend");
    public static final RegistryObject<Item> CHROME_COPPER_BLEND = registerSimpleItem("chrome_copper_blend");
    public static final RegistryObject<Item> HIGH_SPEED_STEEL_BLEND = registerSimpleItem("high_speed_steel_blend");

    /**
     * Batteries are plain items that differ only in the durability handed to registerBatteryItem.
     * The dual versions (300, 500, 700) exceed the single ones (100, 200, 300) by 200, 300 and 400
     * in turn. Elite single and basic dual share 300.
     */
    public static final RegistryObject<Item> BASIC_BATTERY = registerBatteryItem("basic_battery", 100);
    public static final RegistryObject<Item> ADVANCED_BATTERY = registerBatteryItem("advanced_battery", 200);
    public static final RegistryObject<Item> ELITE_BATTERY = registerBatteryItem("elite_battery", 300);

    public static final RegistryObject<Item> BASIC_DUAL_BATTERY = registerBatteryItem("basic_dual_battery", 300);
    public static final RegistryObject<Item> ADVANCED_DUAL_BATTERY = registerBatteryItem("advanced_dual_battery", 500);
    public static final RegistryObject<Item> ELITE_DUAL_BATTERY = registerBatteryItem("elite_dual_battery", 700);

    public static final RegistryObject<Item> COKE = registerSimpleItem("coke");
    public static final RegistryObject<Item> STEEL_INGOT = registerSimpleItem("steel_ingot");
    public static final RegistryObject<Item> CHROMIUM_INGOT = registerSimpleItem("chromium_ingot");
    public static final RegistryObject<Item> TUNGSTEN_INGOT = registerSimpleItem("tungsten_ingot");
    public static final RegistryObject<Item> CHROME_STEEL_INGOT = registerSimpleItem("chrome_steel_ingot");
    public static final RegistryObject<Item> CHROME_COPPER_INGOT = registerSimpleItem("chrome_copper_ingot");
    public static final RegistryObject<Item> HIGH_SPEED_STEEL_INGOT = registerSimpleItem("high_speed_steel_ingot");
    public static final RegistryObject<Item> TUNGSTEN_NUGGET = registerSimpleItem("tungsten_nugget");
    public static final RegistryObject<Item> CHROMIUM_NUGGET = registerSimpleItem("chromium_nugget");

    public static final RegistryObject<Item> TURQUOISE = registerSimpleItem("turquoise");
    public static final RegistryObject<Item> PURPLE_GOLDSTONE = registerSimpleItem("purple_goldstone");

    /**
     * Food item built with 3 and 0.4. The roasted version further down uses 6 and 0.6, doubling
     * the first value and adding 0.2 to the second.
     */
    public static final RegistryObject<Item> SWEET_POTATO = ITEMS.register("sweet_potato", () ->
            new Item(new Item.Properties().m_41489_(
                    new FoodProperties.Builder()
                            .m_38760_(3)
                            .m_38758_(0.4f)
                            .m_38767_()
            ))
    );
    public static final RegistryObject<Item> RAW_CHROMIUM = registerSimpleItem("raw_chromium");
    public static final RegistryObject<Item> RAW_TUNGSTEN = registerSimpleItem("raw_tungsten");

    /**
     * Steel tools all share ModToolTiers.STEEL. The two numbers after the tier are the attack
     * damage modifier and attack speed taken by the platform tool constructors; the sword, for
     * example, gets 3 and -2.4.
     */
    public static final RegistryObject<Item> STEEL_SWORD = ITEMS.register("steel_sword", () ->
            new SwordItem(ModToolTiers.STEEL, 3, -2.4F, new Item.Properties())
    );

    public static final RegistryObject<Item> STEEL_PICKAXE = ITEMS.register("steel_pickaxe", () ->
            new PickaxeItem(ModToolTiers.STEEL, 1, -2.8F, new Item.Properties())
    );

    public static final RegistryObject<Item> STEEL_AXE = ITEMS.register("steel_axe", () ->
            new AxeItem(ModToolTiers.STEEL, 6.0F, -3.1F, new Item.Properties())
    );

    public static final RegistryObject<Item> STEEL_HOE = ITEMS.register("steel_hoe", () ->
            new HoeItem(ModToolTiers.STEEL, -2, -1.0F, new Item.Properties())
    );

    public static final RegistryObject<Item> STEEL_SHOVEL = ITEMS.register("steel_shovel", () ->
            new ShovelItem(ModToolTiers.STEEL, 1.5F, -3.0F, new Item.Properties())
    );

    public static final RegistryObject<Item> GUN_BARREL = registerSimpleItem("gun_barrel");
    public static final RegistryObject<Item> BARREL = registerSimpleItem("barrel");
    public static final RegistryObject<Item> PARTSKIT = registerSimpleItem("partskit");

    /**
     * The electric set repeats the steel numbers entry for entry. Only the tier (ELECTRIC) and the
     * item classes differ, so keep the two sets in step when tuning either one.
     */
    public static final RegistryObject<Item> ELECTRIC_SWORD = ITEMS.register("electric_sword", () ->
            new ElectricSwordItem(ModToolTiers.ELECTRIC, 3, -2.4F, new Item.Properties())
    );

    public static final RegistryObject<Item> ELECTRIC_PICKAXE = ITEMS.register("electric_pickaxe", () ->
            new ElectricPickaxeItem(ModToolTiers.ELECTRIC, 1, -2.8F, new Item.Properties())
    );

    public static final RegistryObject<Item> ELECTRIC_AXE = ITEMS.register("electric_axe", () ->
            new ElectricAxeItem(ModToolTiers.ELECTRIC, 6.0F, -3.1F, new Item.Properties())
    );

    public static final RegistryObject<Item> ELECTRIC_HOE = ITEMS.register("electric_hoe", () ->
            new ElectricHoeItem(ModToolTiers.ELECTRIC, -2, -1.0F, new Item.Properties())
    );

    public static final RegistryObject<Item> ELECTRIC_SHOVEL = ITEMS.register("electric_shovel", () ->
            new ElectricShovelItem(ModToolTiers.ELECTRIC, 1.5F, -3.0F, new Item.Properties())
    );

    /**
     * The excavator takes the sword's values, 3 and -2.4, not the shovel's 1.5 and -3.0.
     */
    public static final RegistryObject<Item> ELECTRIC_EXCAVATOR = ITEMS.register("electric_excavator", () ->
            new ElectricExcavatorItem(ModToolTiers.ELECTRIC, 3, -2.4F, new Item.Properties())
    );

    /**
     * Each ammunition field is declared above the firearms whose suppliers name it. Java rejects a
     * simple-name reference to a later static field, even inside these initializer lambdas.
     */
    public static final RegistryObject<Item> BASIC_BULLET = registerSimpleItem("basic_bullet");
    /**
     * Firearm arguments are the item properties with a durability of 2500, the ammunition
     * RegistryObject, a projectile constructor reference, a fire sound and a final float. The
     * pistol passes 6.0 and the hunting rifle 9.0.
     */
    public static final RegistryObject<Item> PISTOL = ITEMS.register("pistol", () ->
            new FirearmItem(
                    new Item.Properties().m_41503_(2500),
                    BASIC_BULLET,
                    BasicBulletProjectile::new,
                    ModSounds.PISTOL_FIRE,
                    6.0F
            )
    );
    public static final RegistryObject<Item> HUNTING_RIFLE = ITEMS.register("hunting_rifle", () ->
            new FirearmItem(
                    new Item.Properties().m_41503_(2500),
                    BASIC_BULLET,
                    BasicBulletProjectile::new,
                    ModSounds.HUNTING_RIFLE_FIRE,
                    9.0F
            )
    );

    public static final RegistryObject<Item> ROCKET_BULLET = registerSimpleItem("rocket_bullet");
    /**
     * The launchers pair ROCKET_BULLET with RocketBulletProjectile at a durability of 2000. The
     * last argument splits the same way as the basic guns: 6.0 for the launcher and 9.0 for the
     * max version.
     */
    public static final RegistryObject<Item> ROCKET_LAUNCHER = ITEMS.register("rocket_launcher", () ->
            new FirearmItem(
                    new Item.Properties().m_41503_(2000),
                    ROCKET_BULLET,
                    RocketBulletProjectile::new,
                    ModSounds.ROCKET_LAUNCHER_FIRE,
                    6.0F
            )
    );
    public static final RegistryObject<Item> ROCKET_LAUNCHER_MAX = ITEMS.register("rocket_launcher_max", () ->
            new FirearmItem(
                    new Item.Properties().m_41503_(2000),
                    ROCKET_BULLET,
                    RocketBulletProjectile::new,
                    ModSounds.ROCKET_LAUNCHER_MAX_FIRE,
                    9.0F
            )
    );
    /**
     * Cooked counterpart of SWEET_POTATO, with higher values in both builder calls.
     */
    public static final RegistryObject<Item> ROASTED_SWEET_POTATOES = ITEMS.register("roasted_sweet_potatoes", () ->
            new Item(new Item.Properties().m_41489_(
                    new FoodProperties.Builder()
                            .m_38760_(6)
                            .m_38758_(0.6f)
                            .m_38767_()
            ))
    );
    public static final RegistryObject<Item> SULFUR_CRYSTAL = registerSimpleItem("sulfur_crystal");

    /**
     * Every call creates a new supplier, so each entry builds its own Item with default properties
     * when the register is processed.
     */
    private static RegistryObject<Item> registerSimpleItem(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    private static RegistryObject<Item> registerSingleItem(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().m_41487_(1)));
    }

    /**
     * The durability is passed through to m_41503_ unchanged; the six battery entries use values
     * from 100 to 700.
     */
    private static RegistryObject<Item> registerBatteryItem(String name, int durability) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().m_41503_(durability)));
    }

    /**
     * Private and empty: the class exists only for its static registrations and is never
     * instantiated.
     */
    private ModItems() {
    }

    /**
     * Attaches ITEMS to the mod event bus. Until the bus processes it, none of the suppliers above
     * is invoked, and get() on any field has no item to return.
     */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
