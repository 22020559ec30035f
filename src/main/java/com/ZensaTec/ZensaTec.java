/*
 * Entry point of the mod: the constructor takes the mod loading context, attaches the block, block
 * entity, entity, sound, item, creative tab, menu and recipe serializer registers to the mod event
 * bus, adds a common-setup listener, subscribes this instance to the game bus and registers the
 * COMMON config spec. commonSetup defers tool tier registration through enqueueWork and logs
 * values from Config, while onServerStarting only logs. The nested ClientModEvents class runs only
 * on the client and binds the two projectile entity types to a renderer and each menu type to its
 * screen. Registration must be wired here, before setup events, because those handlers call get()
 * on registry objects.
 */
package com.ZensaTec;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;
import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModCreativeInventory.ModCreativeInventory;
import com.ZensaTec.ModEntities.ModEntityTypes;
import com.ZensaTec.ModItems.ModItems;
import com.ZensaTec.ModItems.ModToolTiers;
import com.ZensaTec.ModMenu.ModMenuTypes;
import com.ZensaTec.ModRecipe.ModRecipeSerializers;
import com.ZensaTec.ModScreen.AdvancedAmmunitionFactoryScreen;
import com.ZensaTec.ModScreen.AdvancedZensaTecScreen;
import com.ZensaTec.ModScreen.AdvancedCrusherScreen;
import com.ZensaTec.ModScreen.AdvancedVirtualMinerScreen;
import com.ZensaTec.ModScreen.BasicAmmunitionFactoryScreen;
import com.ZensaTec.ModScreen.BasicZensaTecScreen;
import com.ZensaTec.ModScreen.BasicCrusherScreen;
import com.ZensaTec.ModScreen.BasicVirtualMinerScreen;
import com.ZensaTec.ModScreen.BatteryBoxGoldScreen;
import com.ZensaTec.ModScreen.BlastproofChestScreen;
import com.ZensaTec.ModScreen.ElectricFurnaceScreen;
import com.ZensaTec.ModScreen.EliteAmmunitionFactoryScreen;
import com.ZensaTec.ModScreen.EliteZensaTecScreen;
import com.ZensaTec.ModScreen.EliteCrusherScreen;
import com.ZensaTec.ModScreen.EliteVirtualMinerScreen;
import com.ZensaTec.ModScreen.IndustrialWorkbenchScreen;
import com.ZensaTec.ModScreen.LogisticsStationScreen;
import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

@Mod(ZensaTec.MODID)
public class ZensaTec
{
    public static final String MODID = "zensatec";

    private static final Logger LOGGER = LogUtils.getLogger();

    public ZensaTec(FMLJavaModLoadingContext context)
    {
        IEventBus modEventBus = context.getModEventBus();

        // Registers are attached in the constructor so their entries exist before the client
        // handlers below call get() on entity and menu types, which needs the entry to have been
        // registered.
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModEntityTypes.register(modEventBus);
        ModSounds.register(modEventBus);

        ModItems.register(modEventBus);

        ModCreativeInventory.register(modEventBus);

        ModMenuTypes.register(modEventBus);

        ModRecipeSerializers.register(modEventBus);

        // Lifecycle events such as FMLCommonSetupEvent are posted on the mod bus, not the game
        // bus, so commonSetup is added here explicitly.
        modEventBus.addListener(this::commonSetup);

        // Subscribing the instance lets the game bus find the non-static @SubscribeEvent method
        // onServerStarting; commonSetup carries no annotation and is reached only through
        // addListener above.
        MinecraftForge.EVENT_BUS.register(this);

        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {

        LOGGER.info("Battery Factory common setup started.");

        // Common setup handlers of different mods can run in parallel; enqueueWork runs tier
        // registration on the main thread instead.
        event.enqueueWork(() ->
        {

            ModToolTiers.registerTiers();

        });

        // The block's registry key is logged only when the logDirtBlock config flag is set.
        if (Config.logDirtBlock)
            LOGGER.info("DIRT BLOCK >> {}", ForgeRegistries.BLOCKS.getKey(Blocks.f_50493_));

        // The two placeholders have no separator, so the introduction text is printed directly
        // followed by the number.
        LOGGER.info("{}{}", Config.magicNumberIntroduction, Config.magicNumber);

        // One log line per configured item; an empty list logs nothing.
        Config.items.forEach((item) -> LOGGER.info("ITEM >> {}", item));

    }

    // Event subscriber for server events
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {

        LOGGER.info("Battery Factory server starting.");

    }

    /**
     * Restricted to the physical client and subscribed to the mod bus, so these static handlers
     * for renderers and screens never run on a dedicated server, where client classes such as
     * MenuScreens are absent.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {

        @SubscribeEvent
        public static void onRegisterEntityRenderers(EntityRenderersEvent.RegisterRenderers event)
        {

            // Both projectile types share the thrown-item renderer, which draws the entity as a
            // flat item sprite.
            event.registerEntityRenderer(ModEntityTypes.BASIC_BULLET_PROJECTILE.get() , ThrownItemRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.ROCKET_BULLET_PROJECTILE.get() , ThrownItemRenderer::new);

        }

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {

            LOGGER.info("Battery Factory client setup started.");

            // Screen bindings are deferred through enqueueWork because client setup may also run
            // in parallel across mods.
            event.enqueueWork(() ->
            {

                // Each call pairs a menu type with a lambda that builds its screen from the menu,
                // the player inventory and the title.
                MenuScreens.m_96206_(ModMenuTypes.INDUSTRIAL_WORKBENCH_MENU.get(),
                        (menu, inv, title) -> new IndustrialWorkbenchScreen(menu, inv, title));

               MenuScreens.m_96206_(ModMenuTypes.LOGISTICS_STATION_MENU.get(),
                       (menu, inv, title) -> new LogisticsStationScreen(menu, inv, title));

                MenuScreens.m_96206_(ModMenuTypes.BLASTPROOF_CHEST_MENU.get(),
                        (menu, inv, title) -> new BlastproofChestScreen(menu, inv, title));

                MenuScreens.m_96206_(ModMenuTypes.ELECTRIC_FURNACE_MENU.get(),
                        (menu, inv, title) -> new ElectricFurnaceScreen(menu, inv, title));

                MenuScreens.m_96206_(ModMenuTypes.BASIC_VIRTUAL_MINER_MENU.get(),
                        (menu, inv, title) -> new BasicVirtualMinerScreen(menu, inv, title));

                MenuScreens.m_96206_(ModMenuTypes.ADVANCED_VIRTUAL_MINER_MENU.get(),
                        (menu, inv, title) -> new AdvancedVirtualMinerScreen(menu, inv, title));

                MenuScreens.m_96206_(ModMenuTypes.ELITE_VIRTUAL_MINER_MENU.get(),
                        (menu, inv, title) -> new EliteVirtualMinerScreen(menu, inv, title));

                MenuScreens.m_96206_(ModMenuTypes.BASIC_CRUSHER_MENU.get(),
                        (menu, inv, title) -> new BasicCrusherScreen(menu, inv, title));

                MenuScreens.m_96206_(ModMenuTypes.ADVANCED_CRUSHER_MENU.get(),
                        (menu, inv, title) -> new AdvancedCrusherScreen(menu, inv, title));

                MenuScreens.m_96206_(ModMenuTypes.ELITE_CRUSHER_MENU.get(),
                        (menu, inv, title) -> new EliteCrusherScreen(menu, inv, title));

                // The basic, advanced and elite battery factory menus each map to their own screen
                // class, so adding a tier needs both a menu type and a binding here.
                MenuScreens.m_96206_(ModMenuTypes.BASIC_BATTERY_FACTORY_MENU.get(),
                        (menu, inv, title) -> new BasicZensaTecScreen(menu, inv, title));

                MenuScreens.m_96206_(ModMenuTypes.ADVANCED_BATTERY_FACTORY_MENU.get(),
                        (menu, inv, title) -> new AdvancedZensaTecScreen(menu, inv, title));

                MenuScreens.m_96206_(ModMenuTypes.ELITE_BATTERY_FACTORY_MENU.get(),
                        (menu, inv, title) -> new EliteZensaTecScreen(menu, inv, title));

                MenuScreens.m_96206_(ModMenuTypes.BASIC_AMMUNITION_FACTORY_MENU.get(),
                        (menu, inv, title) -> new BasicAmmunitionFactoryScreen(menu, inv, title));

                MenuScreens.m_96206_(ModMenuTypes.ADVANCED_AMMUNITION_FACTORY_MENU.get(),
                        (menu, inv, title) -> new AdvancedAmmunitionFactoryScreen(menu, inv, title));

                MenuScreens.m_96206_(ModMenuTypes.ELITE_AMMUNITION_FACTORY_MENU.get(),
                        (menu, inv, title) -> new EliteAmmunitionFactoryScreen(menu, inv, title));

                MenuScreens.m_96206_(ModMenuTypes.BATTERY_BOX_GOLD_MENU.get(),
                        (menu, inv, title) -> new BatteryBoxGoldScreen(menu, inv, title));

            });

            // This line sits outside the enqueued work, so it runs right away during client setup
            // and logs a value read from the client singleton.
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());

        }

    }

}
