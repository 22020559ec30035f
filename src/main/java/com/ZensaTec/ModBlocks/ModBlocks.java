/*
 * Declares the mod's blocks on a deferred Forge block register and, for most of them, a matching
 * block item on the item register held by ModItems. Each static field is set when the class loads,
 * which only queues a name and a lazy supplier. No Block object is built until Forge runs the
 * supplier during its registry events. registerBlock pairs a block with a BlockItem of the same
 * name, while the two part blocks go straight to BLOCKS and get no item. register attaches the
 * block register to an event bus and must run before those events fire.
 */
package com.ZensaTec.ModBlocks;

import com.ZensaTec.ModBlocks.ammunitionfactorymachine.AdvancedAmmunitionFactoryBlock;
import com.ZensaTec.ModBlocks.ammunitionfactorymachine.BasicAmmunitionFactoryBlock;
import com.ZensaTec.ModBlocks.ammunitionfactorymachine.EliteAmmunitionFactoryBlock;
import com.ZensaTec.ModBlocks.batteryboxgold.BatteryBoxGoldBlock;
import com.ZensaTec.ModBlocks.batteryfactorymachine.AdvancedZensaTecBlock;
import com.ZensaTec.ModBlocks.batteryfactorymachine.BasicZensaTecBlock;
import com.ZensaTec.ModBlocks.batteryfactorymachine.EliteZensaTecBlock;
import com.ZensaTec.ModBlocks.blastproofchest.BlastproofChestBlock;
import com.ZensaTec.ModBlocks.crusher.AdvancedCrusherBlock;
import com.ZensaTec.ModBlocks.crusher.BasicCrusherBlock;
import com.ZensaTec.ModBlocks.crusher.EliteCrusherBlock;
import com.ZensaTec.ModBlocks.electricfurnace.ElectricFurnaceBlock;
import com.ZensaTec.ModBlocks.factorybase.FactoryBaseBlock;
import com.ZensaTec.ModBlocks.factorybase.FactoryBasePartBlock;
import com.ZensaTec.ModBlocks.gravitygenerator.GravityGeneratorBlock;
import com.ZensaTec.ModBlocks.gravitygenerator.GravityGeneratorPartBlock;
import com.ZensaTec.ModBlocks.industrialworkbench.IndustrialWorkbenchBlock;
import com.ZensaTec.ModBlocks.infiniteenergycube.InfiniteEnergyCubeBlock;
import com.ZensaTec.ModBlocks.logisticsstation.LogisticsStationBlock;
import com.ZensaTec.ModBlocks.turquoise.TurquoiseStairsBlock;
import com.ZensaTec.ModBlocks.virtualminer.AdvancedVirtualMinerBlock;
import com.ZensaTec.ModBlocks.virtualminer.BasicVirtualMinerBlock;
import com.ZensaTec.ModBlocks.virtualminer.EliteVirtualMinerBlock;
import com.ZensaTec.ModItems.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. Calling register first triggers class initialization, so every field
 * below has queued its entry before BLOCKS is attached to the bus.
 */
public class ModBlocks {
    /**
     * Every name passed to register below becomes an id in the "zensatec" namespace. A name
     * registered twice on this register is rejected as a duplicate.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "zensatec");

    // Base machines
    public static final RegistryObject<Block> INDUSTRIAL_WORKBENCH = registerBlock("industrial_workbench",
            () -> new IndustrialWorkbenchBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)));

    /**
     * A plain Block, not a custom subclass, so it has no behavior beyond its property chain. It
     * starts from the same vanilla Blocks constant and 4f value as the machines but leaves out the
     * sound setter.
     */
    public static final RegistryObject<Block> MACHINE_CASING = registerBlock("machine_casing",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60978_(4f)));

    /**
     * Built as a plain Block rather than a machine subclass, so in this code it carries no logic
     * of its own, the same as GENERATOR and TRANSFORMER.
     */
    public static final RegistryObject<Block> INFINITE_SINK = registerBlock("infinite_sink",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)));

    /**
     * Another plain Block with the shared machine property chain and no m_60955_ call, unlike the
     * custom machine classes.
     */
    public static final RegistryObject<Block> GENERATOR = registerBlock("generator",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)));

    /**
     * Gets a block item through registerBlock, and GRAVITY_GENERATOR_PART below is its companion.
     * The trailing m_60955_ call appears on every custom machine in this class but on none of the
     * plain Blocks.
     */
    public static final RegistryObject<Block> GRAVITY_GENERATOR = registerBlock("gravity_generator",
            () -> new GravityGeneratorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));
    
    /**
     * Calls BLOCKS.register directly instead of registerBlock, so no BlockItem is queued under
     * this name. Its chain adds one more setter, m_222994_, after the same settings as the main
     * gravity generator.
     */
    public static final RegistryObject<Block> GRAVITY_GENERATOR_PART = BLOCKS.register("gravity_generator_part",
            () -> new GravityGeneratorPartBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()
                    .m_222994_()));

    /**
     * Plain Block with the same chain as GENERATOR. Only its name and id differ.
     */
    public static final RegistryObject<Block> TRANSFORMER = registerBlock("transformer",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)));

    /**
     * This property takes a function of block state. m_61143_ reads FactoryBaseBlock.POWERED, and
     * the lambda returns 15 when that is true and 0 otherwise, so the value follows the state
     * instead of being fixed for the block.
     */
    public static final RegistryObject<Block> FACTORY_BASE = registerBlock("factory_base",
            () -> new FactoryBaseBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60953_(state -> state.m_61143_(FactoryBaseBlock.POWERED) ? 15 : 0)
                    .m_60955_()));
                    
    /**
     * Mirrors FACTORY_BASE but reads POWERED from FactoryBasePartBlock, the class actually
     * constructed. Like the gravity part, it skips registerBlock and adds m_222994_, so it has no
     * item.
     */
    public static final RegistryObject<Block> FACTORY_BASE_PART = BLOCKS.register("factory_base_part",
            () -> new FactoryBasePartBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60953_(state -> state.m_61143_(FactoryBasePartBlock.POWERED) ? 15 : 0)
                    .m_60955_()
                    .m_222994_()));

    /**
     * Uses the same chain as the other single-block machines. Its behavior comes from
     * ElectricFurnaceBlock, not from the properties.
     */
    public static final RegistryObject<Block> ELECTRIC_FURNACE = registerBlock("electric_furnace",
            () -> new ElectricFurnaceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    /**
     * Same property chain as the furnace. Only the constructed class differs.
     */
    public static final RegistryObject<Block> LOGISTICS_STATION = registerBlock("logistics_station",
            () -> new LogisticsStationBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    // Miner blocks
    public static final RegistryObject<Block> BASIC_VIRTUAL_MINER = registerBlock("basic_virtual_miner",
            () -> new BasicVirtualMinerBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    /**
     * Same property chain as the basic and elite miners. The three tiers differ only in the block
     * class they construct.
     */
    public static final RegistryObject<Block> ADVANCED_VIRTUAL_MINER = registerBlock("advanced_virtual_miner",
            () -> new AdvancedVirtualMinerBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    /**
     * Shares the miners' 4f value, unlike the battery and ammunition factories, whose value rises
     * by tier.
     */
    public static final RegistryObject<Block> ELITE_VIRTUAL_MINER = registerBlock("elite_virtual_miner",
            () -> new EliteVirtualMinerBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    // Crusher blocks
    public static final RegistryObject<Block> BASIC_CRUSHER = registerBlock("basic_crusher",
            () -> new BasicCrusherBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    /**
     * As with the miners, the crusher tiers share one property chain and differ only in their
     * class.
     */
    public static final RegistryObject<Block> ADVANCED_CRUSHER = registerBlock("advanced_crusher",
            () -> new AdvancedCrusherBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    /**
     * Last crusher tier, still at 4f, so every crusher tier matches the basic one in its
     * properties.
     */
    public static final RegistryObject<Block> ELITE_CRUSHER = registerBlock("elite_crusher",
            () -> new EliteCrusherBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    // Battery factory blocks
    public static final RegistryObject<Block> BASIC_BATTERY_FACTORY = registerBlock("basic_battery_factory",
            () -> new BasicZensaTecBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(5f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    /**
     * Across the battery factories, the value passed to m_60978_ rises by tier: 5f for basic, 5.5f
     * for advanced and 6f for elite, all above the 4f used by most machines.
     */
    public static final RegistryObject<Block> ADVANCED_BATTERY_FACTORY = registerBlock("advanced_battery_factory",
            () -> new AdvancedZensaTecBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(5.5f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    /**
     * Top of the battery factory ladder at 6f. EliteZensaTecBlock is the class built for this id.
     */
    public static final RegistryObject<Block> ELITE_BATTERY_FACTORY = registerBlock("elite_battery_factory",
            () -> new EliteZensaTecBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(6f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    // Ammunition factory blocks
    public static final RegistryObject<Block> BASIC_AMMUNITION_FACTORY = registerBlock("basic_ammunition_factory",
            () -> new BasicAmmunitionFactoryBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(5f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    /**
     * The ammunition factories repeat the battery factory ladder exactly: 5f, 5.5f, then 6f.
     */
    public static final RegistryObject<Block> ADVANCED_AMMUNITION_FACTORY = registerBlock("advanced_ammunition_factory",
            () -> new AdvancedAmmunitionFactoryBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(5.5f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    /**
     * Elite ammunition tier at 6f, matching ELITE_BATTERY_FACTORY.
     */
    public static final RegistryObject<Block> ELITE_AMMUNITION_FACTORY = registerBlock("elite_ammunition_factory",
            () -> new EliteAmmunitionFactoryBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(6f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    // Battery storage blocks
    public static final RegistryObject<Block> BATTERY_BOX_GOLD = registerBlock("battery_box_gold",
            () -> new BatteryBoxGoldBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(4f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    /**
     * Starts from a different vanilla Blocks constant than the machines. It uses the two-argument
     * m_60913_ with 4f and 1200f instead of the one-argument m_60978_.
     */
    public static final RegistryObject<Block> BLASTPROOF_CHEST = registerBlock("blastproof_chest",
            () -> new BlastproofChestBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_)
                    .m_60913_(4f, 1200f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    /**
     * Uses the same 4f and 1200f pair as the chest but starts from yet another vanilla constant.
     * As a plain Block it has no logic of its own.
     */
    public static final RegistryObject<Block> REINFORCED_MACHINE_CASING = registerBlock("reinforced_machine_casing",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50721_)
                    .m_60913_(4f, 1200f)
                    .m_60918_(SoundType.f_56743_)));

    /**
     * Here the state function ignores its argument and returns 15 for every state, unlike
     * FACTORY_BASE, whose value depends on POWERED.
     */
    public static final RegistryObject<Block> REINFORCED_GLOWSTONE = registerBlock("reinforced_glowstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50141_)
                    .m_60913_(4f, 1200f)
                    .m_60953_(state -> 15)));

    // Decorative blocks
    public static final RegistryObject<Block> TURQUOISE_BRICKS = registerBlock("turquoise_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_).m_60978_(3f)));

    /**
     * Same vanilla seed as TURQUOISE_BRICKS but passes 4f instead of 3f.
     */
    public static final RegistryObject<Block> PURPLE_GOLDSTONE_BRICKS = registerBlock("purple_goldstone_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_).m_60978_(4f)));
            
    // Turquoise building blocks
    public static final RegistryObject<Block> TURQUOISE_BLOCK = registerBlock("turquoise_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60978_(3f)));
            
    /**
     * TURQUOISE_BLOCK.get() sits inside the supplier, so it runs at registration time, not at
     * class load. TURQUOISE_BLOCK's own supplier must already have produced its block by then, or
     * get() fails. m_49966_ on that block gives the state passed first to the stairs constructor.
     */
    public static final RegistryObject<Block> TURQUOISE_STAIRS = registerBlock("turquoise_stairs",
            () -> new TurquoiseStairsBlock(TURQUOISE_BLOCK.get().m_49966_(), 
                    BlockBehaviour.Properties.m_60926_(TURQUOISE_BLOCK.get()).m_60978_(3f)));
                    
    /**
     * Copies its properties from TURQUOISE_BLOCK through the same deferred get() as the stairs, so
     * it has the same ordering dependency. It uses the vanilla SlabBlock class directly.
     */
    public static final RegistryObject<Block> TURQUOISE_SLAB = registerBlock("turquoise_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(TURQUOISE_BLOCK.get()).m_60978_(3f)));
            
    /**
     * Same dependency on TURQUOISE_BLOCK as the slab, built with the vanilla WallBlock class.
     */
    public static final RegistryObject<Block> TURQUOISE_WALL = registerBlock("turquoise_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(TURQUOISE_BLOCK.get()).m_60978_(3f)));
            
    /**
     * Starts from its own vanilla constant rather than TURQUOISE_BLOCK, so it has no dependency on
     * that entry.
     */
    public static final RegistryObject<Block> DEEPSLATE_TURQUOISE_BLOCK = registerBlock("deepslate_turquoise_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152550_).m_60978_(3f)));

    // Rich ores
    public static final RegistryObject<Block> RICH_IRON_ORE = registerBlock("rich_iron_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_).m_60978_(3f)));

    /**
     * Like RICH_IRON_ORE, the ore is a plain Block with 3f, started from a different vanilla
     * constant.
     */
    public static final RegistryObject<Block> RICH_COAL_ORE = registerBlock("rich_coal_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49997_).m_60978_(3f)));
            
    // Additional ore blocks
    public static final RegistryObject<Block> PURPLE_GOLDSTONE_ORE = registerBlock("purple_goldstone_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50089_).m_60978_(3f)));
            
    /**
     * Uses the same vanilla seed as RICH_IRON_ORE, so the two differ only in id.
     */
    public static final RegistryObject<Block> CHROMITE_ORE = registerBlock("chromite_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_).m_60978_(3f)));
            
    /**
     * Uses a vanilla seed that no other block here uses, with the ores' shared 3f.
     */
    public static final RegistryObject<Block> TUNGSTEN_ORE = registerBlock("tungsten_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152468_).m_60978_(3f)));
            
    /**
     * Shares its vanilla seed with PURPLE_GOLDSTONE_ORE.
     */
    public static final RegistryObject<Block> SULFUR_CRYSTAL_ORE = registerBlock("sulfur_crystal_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50089_).m_60978_(3f)));

    /**
     * Uses the same brick seed and 3f as TURQUOISE_BRICKS.
     */
    public static final RegistryObject<Block> SULFUR_CRYSTAL_BRICKS = registerBlock("sulfur_crystal_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_).m_60978_(3f)));
            
    // Infinite Energy Cube
    public static final RegistryObject<Block> INFINITE_ENERGY_CUBE_PLASMA = registerBlock("infinite_energy_cube_plasma",
            () -> new InfiniteEnergyCubeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_)
                    .m_60913_(4f, 3600000f)
                    .m_60953_(state -> 15)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    /**
     * Queues the block first, then a BlockItem under the identical name on ModItems.ITEMS, and
     * returns the block's RegistryObject. The generic T keeps the concrete type for callers,
     * though every field here declares RegistryObject<Block>.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The RegistryObject for the item is discarded here. The item is reachable only through
        // ModItems.ITEMS or the registry itself.
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * block.get() sits inside the item supplier, so it runs only when the item registry is filled,
     * which Forge does after blocks. Resolving it here instead would fail, because at class load
     * the block does not exist yet. Each item gets a fresh, default Item.Properties.
     */
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        return ModItems.ITEMS.register(name,
                () -> new BlockItem(block.get(), new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        // Attaches only BLOCKS. The block items queued on ModItems.ITEMS appear only if that
        // register is attached to a bus as well.
        BLOCKS.register(eventBus);
    }
}
