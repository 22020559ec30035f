/*
 * Declares one block entity type per machine or storage block and binds each type to its block
 * through a deferred register, so that nothing is built until Forge's registry phase. Each public
 * field holds a handle that resolves only after that phase. Its supplier looks up the matching
 * block in ModBlocks, so those blocks must already be registered, which Forge's registry order
 * satisfies. The register method must be called once with the mod event bus; until then none of
 * the handles can be resolved.
 */
package com.ZensaTec.ModBlockEntities;

import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModBlocks.ammunitionfactorymachine.AdvancedAmmunitionFactoryBlockEntity;
import com.ZensaTec.ModBlocks.ammunitionfactorymachine.BasicAmmunitionFactoryBlockEntity;
import com.ZensaTec.ModBlocks.ammunitionfactorymachine.EliteAmmunitionFactoryBlockEntity;
import com.ZensaTec.ModBlocks.batteryboxgold.BatteryBoxGoldBlockEntity;
import com.ZensaTec.ModBlocks.batteryfactorymachine.AdvancedZensaTecBlockEntity;
import com.ZensaTec.ModBlocks.batteryfactorymachine.BasicZensaTecBlockEntity;
import com.ZensaTec.ModBlocks.batteryfactorymachine.EliteZensaTecBlockEntity;
import com.ZensaTec.ModBlocks.blastproofchest.BlastproofChestBlockEntity;
import com.ZensaTec.ModBlocks.crusher.AdvancedCrusherBlockEntity;
import com.ZensaTec.ModBlocks.crusher.BasicCrusherBlockEntity;
import com.ZensaTec.ModBlocks.crusher.EliteCrusherBlockEntity;
import com.ZensaTec.ModBlocks.electricfurnace.ElectricFurnaceBlockEntity;
import com.ZensaTec.ModBlocks.factorybase.FactoryBaseBlockEntity;
import com.ZensaTec.ModBlocks.factorybase.FactoryBasePartBlockEntity;
import com.ZensaTec.ModBlocks.gravitygenerator.GravityGeneratorBlockEntity;
import com.ZensaTec.ModBlocks.infiniteenergycube.InfiniteEnergyCubeBlockEntity;
import com.ZensaTec.ModBlocks.logisticsstation.LogisticsStationBlockEntity;
import com.ZensaTec.ModBlocks.virtualminer.AdvancedVirtualMinerBlockEntity;
import com.ZensaTec.ModBlocks.virtualminer.BasicVirtualMinerBlockEntity;
import com.ZensaTec.ModBlocks.virtualminer.EliteVirtualMinerBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registra todos los BlockEntityType del mod.
 */
public final class ModBlockEntities {

    /**
     * All types are created lazily under the "zensatec" namespace, so this string must match
     * the mod id used by ModBlocks. Otherwise the ids would point at another namespace.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "zensatec");

    /**
     * The block lookup sits inside the supplier rather than in the field initializer on purpose.
     * Calling ModBlocks.FACTORY_BASE_PART.get() when the class loads would fail, because blocks
     * are not yet registered then. The type is bound only to the single block passed here, so this
     * entity is valid only on that block.
     */
    public static final RegistryObject<BlockEntityType<FactoryBasePartBlockEntity>> FACTORY_BASE_PART =
            BLOCK_ENTITIES.register("factory_base_part", () ->
                    BlockEntityType.Builder.m_155273_(FactoryBasePartBlockEntity::new,
                            ModBlocks.FACTORY_BASE_PART.get()).m_58966_(null));

    /**
     * The id "infinite_energy_cube_plasma" names the registry entry and must be unique within
     * BLOCK_ENTITIES, because DeferredRegister rejects a duplicate name. Any save data or lookup
     * keyed on it changes if it is renamed.
     */
    public static final RegistryObject<BlockEntityType<InfiniteEnergyCubeBlockEntity>> INFINITE_ENERGY_CUBE_PLASMA =
            BLOCK_ENTITIES.register("infinite_energy_cube_plasma", () ->
                    BlockEntityType.Builder.m_155273_(InfiniteEnergyCubeBlockEntity::new,
                            ModBlocks.INFINITE_ENERGY_CUBE_PLASMA.get()).m_58966_(null));

    /**
     * Same pattern: the constructor reference creates the entity whenever the block is placed or
     * loaded, and the block handle ties it to the gravity generator block only.
     */
    public static final RegistryObject<BlockEntityType<GravityGeneratorBlockEntity>> GRAVITY_GENERATOR =
            BLOCK_ENTITIES.register("gravity_generator", () ->
                    BlockEntityType.Builder.m_155273_(GravityGeneratorBlockEntity::new,
                            ModBlocks.GRAVITY_GENERATOR.get()).m_58966_(null));

    /**
     * The factory base and its part (above) get separate types. Each entity class is matched to
     * its own block, so swapping them would attach the wrong logic to each block.
     */
    public static final RegistryObject<BlockEntityType<FactoryBaseBlockEntity>> FACTORY_BASE =
            BLOCK_ENTITIES.register("factory_base", () ->
                    BlockEntityType.Builder.m_155273_(FactoryBaseBlockEntity::new,
                            ModBlocks.FACTORY_BASE.get()).m_58966_(null));

    /**
     * The logistics station type, built lazily like the others; the string passed to m_58966_ is
     * null for every entry here.
     */
    public static final RegistryObject<BlockEntityType<LogisticsStationBlockEntity>> LOGISTICS_STATION =
            BLOCK_ENTITIES.register("logistics_station", () ->
                    BlockEntityType.Builder.m_155273_(LogisticsStationBlockEntity::new,
                            ModBlocks.LOGISTICS_STATION.get()).m_58966_(null));

    /**
     * The blastproof chest type follows the same one-block binding, so the entity is created only
     * for ModBlocks.BLASTPROOF_CHEST.
     */
    public static final RegistryObject<BlockEntityType<BlastproofChestBlockEntity>> BLASTPROOF_CHEST =
            BLOCK_ENTITIES.register("blastproof_chest", () ->
                    BlockEntityType.Builder.m_155273_(BlastproofChestBlockEntity::new,
                            ModBlocks.BLASTPROOF_CHEST.get()).m_58966_(null));

    /**
     * The electric furnace type is resolved in the same registry pass as the rest, after its block
     * exists.
     */
    public static final RegistryObject<BlockEntityType<ElectricFurnaceBlockEntity>> ELECTRIC_FURNACE =
            BLOCK_ENTITIES.register("electric_furnace", () ->
                    BlockEntityType.Builder.m_155273_(ElectricFurnaceBlockEntity::new,
                            ModBlocks.ELECTRIC_FURNACE.get()).m_58966_(null));

    /**
     * The crushers come in three tiers, and each tier has its own type, class and block. A basic
     * crusher entity never appears on an advanced or elite crusher block.
     */
    public static final RegistryObject<BlockEntityType<BasicCrusherBlockEntity>> BASIC_CRUSHER =
            BLOCK_ENTITIES.register("basic_crusher", () ->
                    BlockEntityType.Builder.m_155273_(BasicCrusherBlockEntity::new,
                            ModBlocks.BASIC_CRUSHER.get()).m_58966_(null));

    /**
     * The advanced tier is bound to ADVANCED_CRUSHER only; adding a new tier means adding a new
     * field in this same form.
     */
    public static final RegistryObject<BlockEntityType<AdvancedCrusherBlockEntity>> ADVANCED_CRUSHER =
            BLOCK_ENTITIES.register("advanced_crusher", () ->
                    BlockEntityType.Builder.m_155273_(AdvancedCrusherBlockEntity::new,
                            ModBlocks.ADVANCED_CRUSHER.get()).m_58966_(null));

    /**
     * The elite tier follows the same pattern; its id must stay distinct from the other two
     * crusher ids.
     */
    public static final RegistryObject<BlockEntityType<EliteCrusherBlockEntity>> ELITE_CRUSHER =
            BLOCK_ENTITIES.register("elite_crusher", () ->
                    BlockEntityType.Builder.m_155273_(EliteCrusherBlockEntity::new,
                            ModBlocks.ELITE_CRUSHER.get()).m_58966_(null));

    /**
     * The virtual miners repeat the three-tier layout, with one type per tier bound to the
     * matching ModBlocks entry.
     */
    public static final RegistryObject<BlockEntityType<BasicVirtualMinerBlockEntity>> BASIC_VIRTUAL_MINER =
            BLOCK_ENTITIES.register("basic_virtual_miner", () ->
                    BlockEntityType.Builder.m_155273_(BasicVirtualMinerBlockEntity::new,
                            ModBlocks.BASIC_VIRTUAL_MINER.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<AdvancedVirtualMinerBlockEntity>> ADVANCED_VIRTUAL_MINER =
            BLOCK_ENTITIES.register("advanced_virtual_miner", () ->
                    BlockEntityType.Builder.m_155273_(AdvancedVirtualMinerBlockEntity::new,
                            ModBlocks.ADVANCED_VIRTUAL_MINER.get()).m_58966_(null));

    /**
     * The last virtual miner tier; the id and the block handle must refer to the same tier, or the
     * elite entity would sit on the wrong block.
     */
    public static final RegistryObject<BlockEntityType<EliteVirtualMinerBlockEntity>> ELITE_VIRTUAL_MINER =
            BLOCK_ENTITIES.register("elite_virtual_miner", () ->
                    BlockEntityType.Builder.m_155273_(EliteVirtualMinerBlockEntity::new,
                            ModBlocks.ELITE_VIRTUAL_MINER.get()).m_58966_(null));

    /**
     * The ids say "battery_factory" while the entity classes are named BasicZensaTecBlockEntity
     * and so on. Searching by id will not turn up the class name, so the two must be kept in step
     * by hand.
     */
    public static final RegistryObject<BlockEntityType<BasicZensaTecBlockEntity>> BASIC_BATTERY_FACTORY =
            BLOCK_ENTITIES.register("basic_battery_factory", () ->
                    BlockEntityType.Builder.m_155273_(BasicZensaTecBlockEntity::new,
                            ModBlocks.BASIC_BATTERY_FACTORY.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<AdvancedZensaTecBlockEntity>> ADVANCED_BATTERY_FACTORY =
            BLOCK_ENTITIES.register("advanced_battery_factory", () ->
                    BlockEntityType.Builder.m_155273_(AdvancedZensaTecBlockEntity::new,
                            ModBlocks.ADVANCED_BATTERY_FACTORY.get()).m_58966_(null));

    /**
     * The elite battery factory type is paired with ELITE_BATTERY_FACTORY and
     * EliteZensaTecBlockEntity, matching the ids above.
     */
    public static final RegistryObject<BlockEntityType<EliteZensaTecBlockEntity>> ELITE_BATTERY_FACTORY =
            BLOCK_ENTITIES.register("elite_battery_factory", () ->
                    BlockEntityType.Builder.m_155273_(EliteZensaTecBlockEntity::new,
                            ModBlocks.ELITE_BATTERY_FACTORY.get()).m_58966_(null));

    /**
     * The ammunition factories use the same three-tier scheme as the crushers and virtual miners.
     */
    public static final RegistryObject<BlockEntityType<BasicAmmunitionFactoryBlockEntity>> BASIC_AMMUNITION_FACTORY =
            BLOCK_ENTITIES.register("basic_ammunition_factory", () ->
                    BlockEntityType.Builder.m_155273_(BasicAmmunitionFactoryBlockEntity::new,
                            ModBlocks.BASIC_AMMUNITION_FACTORY.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<AdvancedAmmunitionFactoryBlockEntity>> ADVANCED_AMMUNITION_FACTORY =
            BLOCK_ENTITIES.register("advanced_ammunition_factory", () ->
                    BlockEntityType.Builder.m_155273_(AdvancedAmmunitionFactoryBlockEntity::new,
                            ModBlocks.ADVANCED_AMMUNITION_FACTORY.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<EliteAmmunitionFactoryBlockEntity>> ELITE_AMMUNITION_FACTORY =
            BLOCK_ENTITIES.register("elite_ammunition_factory", () ->
                    BlockEntityType.Builder.m_155273_(EliteAmmunitionFactoryBlockEntity::new,
                            ModBlocks.ELITE_AMMUNITION_FACTORY.get()).m_58966_(null));

    /**
     * The gold battery box is the final entry; any field added after it is registered by the same
     * register call without further changes.
     */
    public static final RegistryObject<BlockEntityType<BatteryBoxGoldBlockEntity>> BATTERY_BOX_GOLD =
            BLOCK_ENTITIES.register("battery_box_gold", () ->
                    BlockEntityType.Builder.m_155273_(BatteryBoxGoldBlockEntity::new,
                            ModBlocks.BATTERY_BOX_GOLD.get()).m_58966_(null));

    /**
     * A private constructor, since the class only holds static registry handles and is never
     * instantiated.
     */
    private ModBlockEntities() {
    }

    /**
     * Call this once from mod setup with the mod's own event bus, where Forge fires registry
     * events; a DeferredRegister cannot be attached to a second bus.
     */
    public static void register(IEventBus modEventBus) {
        // This attaches the register as a listener. If it is skipped, none of the suppliers above
        // run and every RegistryObject.get() on these fields fails.
        BLOCK_ENTITIES.register(modEventBus);
    }
}
