/*
 * Checks the mod's placed blocks and items in fresh levels. It covers the plain building blocks
 * and their stats, and a gravity generator and factory base that each place as a set of part
 * blocks around an anchor. It also covers an energy cube pushing into its neighbours and the
 * items' stack, battery and food values. Placement goes through placeByItem, so the item's own
 * m_6225_ decides the result rather than a direct block set. Energy is read through
 * TestWorld.energy and the block entities after TestWorld.tick, and each multi-part test checks
 * refusal on an occupied part position and one drop when a part breaks.
 */
package com.ZensaTec;

import static org.junit.jupiter.api.Assertions.*;

import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModBlocks.crusher.AbstractCrusherBlockEntity;
import com.ZensaTec.ModBlocks.batteryboxgold.BatteryBoxGoldBlockEntity;
import com.ZensaTec.ModBlocks.factorybase.FactoryBaseBlock;
import com.ZensaTec.ModBlocks.factorybase.FactoryBaseBlockEntity;
import com.ZensaTec.ModBlocks.factorybase.FactoryBasePart;
import com.ZensaTec.ModBlocks.factorybase.FactoryBasePartBlock;
import com.ZensaTec.ModBlocks.gravitygenerator.GravityGeneratorPart;
import com.ZensaTec.ModBlocks.gravitygenerator.GravityGeneratorPartBlock;
import com.ZensaTec.ModBlocks.turquoise.TurquoiseStairsBlock;
import com.ZensaTec.ModItems.ModItems;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class WorldBlocksTest {
    /**
     * Most tests put a block under this position first, so an item click has a face to land on.
     */
    private static final BlockPos BASE = new BlockPos(0, 64, 0);

    /** A player's right click with the block's item on the top face of the block under pos. */
    private static InteractionResult placeByItem(ServerLevel level, ServerPlayer player, Block block, BlockPos pos) {
        ItemStack stack = new ItemStack(block.m_5456_());
        // Clicking the UP face of the block below pos is what puts the new block at pos itself.
        return stack.m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, pos.m_7495_(), Direction.UP));
    }

    @Test
    void buildingBlocksPlaceWithTheirPropertiesAndStairsFaceThePlayer() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        // This block at BASE is the one each placement below clicks on, since every plain block
        // goes to BASE+1.
        TestWorld.place(level, BASE, Blocks.f_50075_);
        // strength, sound, light of every plain block of the mod
        Map<String, String> expected = Map.ofEntries(
                Map.entry("machine_casing", "4.0 metal 0"), Map.entry("infinite_sink", "4.0 metal 0"),
                Map.entry("generator", "4.0 metal 0"), Map.entry("transformer", "4.0 metal 0"),
                Map.entry("reinforced_machine_casing", "4.0 metal 0"), Map.entry("reinforced_glowstone", "4.0 glass 15"),
                Map.entry("turquoise_bricks", "3.0 stone 0"), Map.entry("purple_goldstone_bricks", "4.0 stone 0"),
                Map.entry("turquoise_block", "3.0 metal 0"), Map.entry("deepslate_turquoise_block", "3.0 deepslate 0"),
                Map.entry("rich_iron_ore", "3.0 stone 0"), Map.entry("rich_coal_ore", "3.0 stone 0"),
                Map.entry("purple_goldstone_ore", "3.0 stone 0"), Map.entry("chromite_ore", "3.0 stone 0"),
                Map.entry("tungsten_ore", "3.0 deepslate 0"), Map.entry("sulfur_crystal_ore", "3.0 stone 0"),
                Map.entry("sulfur_crystal_bricks", "3.0 stone 0"));
        Map<String, String> placed = new HashMap<>();
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            String id = ForgeRegistries.BLOCKS.getKey(block).toString();
            // Only blocks whose class is exactly Block and whose id starts with zensatec: are
            // tried; blocks of any subclass are left to the later sections.
            if (block.getClass() != Block.class || !id.startsWith("zensatec:")) continue;
            BlockPos pos = BASE.m_7918_(0, 1, 0);
            // Clearing the spot first means each block is placed on empty space rather than on the
            // previous one.
            level.m_7471_(pos, false);
            assertEquals(InteractionResult.CONSUME, placeByItem(level, player, block, pos), id);
            BlockState state = level.m_8055_(pos);
            assertTrue(state.m_60713_(block), id);
            // The key drops the 9-character zensatec: prefix; the value joins strength, sound type
            // and light into one string for a single map comparison.
            placed.put(id.substring(9), state.m_60800_(level, pos) + " " + state.getSoundType() + " " + state.getLightEmission());
        }
        // Map equality also fails if a plain block exists that is not in expected, or a listed one
        // is never found.
        assertEquals(expected, placed);
        assertEquals(1200f, ModBlocks.REINFORCED_GLOWSTONE.get().getExplosionResistance());

        // the stairs face the player: one looking north (yaw 180) gets stairs facing south, one looking west gets east;
        // stairs facing east at the back of the south-facing ones make an outer corner of them
        BlockPos stairs = new BlockPos(5, 65, 0);
        TestWorld.place(level, stairs.m_7495_(), Blocks.f_50075_);
        // These east-facing stairs one block south are what make the new south-facing stairs take
        // the OUTER_LEFT shape.
        level.m_7731_(stairs.m_121945_(Direction.SOUTH), ModBlocks.TURQUOISE_STAIRS.get().m_49966_()
                .m_61124_(TurquoiseStairsBlock.f_56841_, Direction.EAST), 3);
        player.setYRot(180f);
        placeByItem(level, player, ModBlocks.TURQUOISE_STAIRS.get(), stairs);
        assertEquals(Direction.SOUTH, level.m_8055_(stairs).m_61143_(TurquoiseStairsBlock.f_56841_));
        assertEquals(StairsShape.OUTER_LEFT, level.m_8055_(stairs).m_61143_(TurquoiseStairsBlock.SHAPE));
        level.m_7471_(stairs, false);
        player.setYRot(90f);
        placeByItem(level, player, ModBlocks.TURQUOISE_STAIRS.get(), stairs);
        assertEquals(Direction.EAST, level.m_8055_(stairs).m_61143_(TurquoiseStairsBlock.f_56841_));

        // slab and wall place, with the turquoise block's strength
        for (Block block : new Block[]{ModBlocks.TURQUOISE_SLAB.get(), ModBlocks.TURQUOISE_WALL.get()}) {
            // The spot is cleared before each placement, so the slab and wall each go onto empty
            // space.
            level.m_7471_(stairs, false);
            assertEquals(InteractionResult.CONSUME, placeByItem(level, player, block, stairs));
            assertTrue(level.m_8055_(stairs).m_60713_(block));
            // Both read 3.0, the same strength turquoise_block has in the expected map.
            assertEquals(3f, level.m_8055_(stairs).m_60800_(level, stairs));
        }
    }

    @Test
    void gravityGeneratorFitsWholeFeedsTheBlockBelowAndBreaksAsOne() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        Block generator = ModBlocks.GRAVITY_GENERATOR.get();
        // a factory base below takes the energy: the anchor sits on its upper part
        TestWorld.place(level, BASE.m_7495_(), Blocks.f_50075_);
        placeByItem(level, player, ModBlocks.FACTORY_BASE.get(), BASE);
        // The anchor is BASE+2, directly above the factory base's top part at BASE+1.
        BlockPos anchor = BASE.m_7918_(0, 2, 0);

        // one occupied part position refuses the whole structure
        BlockPos corner = anchor.m_7918_(1, 2, 1);
        TestWorld.place(level, corner, Blocks.f_50075_);
        assertEquals(InteractionResult.FAIL, placeByItem(level, player, generator, anchor));
        assertTrue(level.m_8055_(anchor).m_60795_());
        level.m_7471_(corner, false);

        assertEquals(InteractionResult.CONSUME, placeByItem(level, player, generator, anchor));
        // Each part's dx, dy, dz offset from the anchor must hold a part block that carries that
        // same part in PART.
        for (GravityGeneratorPart part : GravityGeneratorPart.values()) {
            BlockState state = level.m_8055_(anchor.m_7918_(part.dx(), part.dy(), part.dz()));
            assertTrue(state.m_60713_(ModBlocks.GRAVITY_GENERATOR_PART.get()), part.name());
            assertEquals(part, state.m_61143_(GravityGeneratorPartBlock.PART));
        }

        // 400 FE every 40 ticks, into the 800 FE buffer below, only what it takes
        FactoryBaseBlockEntity below = (FactoryBaseBlockEntity) level.m_7702_(BASE);
        // Preloading 100 shows the cap: 39 ticks add nothing, the 40th brings 100 + 400 = 500, and
        // at tick 80 only 300 of the next 400 fit, leaving 800.
        TestWorld.energy(level, BASE, null).receiveEnergy(100, false);
        TestWorld.tick(level, 39);
        assertEquals(100, below.getEnergyStored());
        TestWorld.tick(level, 1);
        assertEquals(500, below.getEnergyStored());
        TestWorld.tick(level, 40);
        assertEquals(800, below.getEnergyStored());

        // breaking a top part breaks the anchor: one generator item, no part left
        assertTrue(player.f_8941_.m_9280_(anchor.m_7918_(-1, 2, 1)));
        assertTrue(level.m_8055_(anchor).m_60795_());
        for (GravityGeneratorPart part : GravityGeneratorPart.values())
            assertTrue(level.m_8055_(anchor.m_7918_(part.dx(), part.dy(), part.dz())).m_60795_(), part.name());
        // One drop of count 1 means the parts drop nothing and the generator drops once, while the
        // factory base below stays.
        List<ItemStack> drops = TestWorld.drops(level);
        assertEquals(1, drops.size());
        assertSame(generator.m_5456_(), drops.get(0).m_41720_());
        assertEquals(1, drops.get(0).m_41613_());
        assertTrue(level.m_8055_(BASE).m_60713_(ModBlocks.FACTORY_BASE.get()));
    }

    @Test
    void factoryBaseSharesOneBufferLightsAllPartsBreaksAsOneAndKeepsEnergy() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        Block center = ModBlocks.FACTORY_BASE.get();
        TestWorld.place(level, BASE.m_7495_(), Blocks.f_50075_);
        BlockPos east = BASE.m_7918_(1, 0, 0);
        TestWorld.place(level, east, Blocks.f_50075_);
        // A block east of BASE occupies a part position, so placement fails; once it is removed
        // the placement succeeds.
        assertEquals(InteractionResult.FAIL, placeByItem(level, player, center, BASE));
        level.m_7471_(east, false);
        assertEquals(InteractionResult.CONSUME, placeByItem(level, player, center, BASE));
        for (FactoryBasePart part : FactoryBasePart.values())
            assertEquals(part, level.m_8055_(BASE.m_7918_(part.dx(), part.dy(), part.dz())).m_61143_(FactoryBasePartBlock.PART));

        // in through one part, out through another: one 800 FE buffer in the center
        BlockPos northWest = BASE.m_7918_(-1, 0, -1), top = BASE.m_7918_(0, 1, 0);
        // Offering 1000 through a corner part's west side accepts 800. The centre entity and the
        // top part then both report 800, so every part works on the centre's one buffer.
        assertEquals(800, TestWorld.energy(level, northWest, Direction.WEST).receiveEnergy(1000, false));
        FactoryBaseBlockEntity buffer = (FactoryBaseBlockEntity) level.m_7702_(BASE);
        assertEquals(800, buffer.getEnergyStored());
        assertEquals(800, TestWorld.energy(level, top, Direction.UP).getEnergyStored());
        // A full buffer sets POWERED on the centre and light 15 on it and on every part.
        assertTrue(level.m_8055_(BASE).m_61143_(FactoryBaseBlock.POWERED));
        assertEquals(15, level.m_8055_(BASE).getLightEmission());
        for (FactoryBasePart part : FactoryBasePart.values())
            assertEquals(15, level.m_8055_(BASE.m_7918_(part.dx(), part.dy(), part.dz())).getLightEmission(), part.name());
        // The tag is saved while the buffer holds 800, before the drain below.
        CompoundTag saved = buffer.saveWithoutMetadata();
        // Draining all 800 through the top part clears POWERED and drops every part's light to 0.
        TestWorld.energy(level, top, Direction.UP).extractEnergy(800, false);
        assertFalse(level.m_8055_(BASE).m_61143_(FactoryBaseBlock.POWERED));
        for (FactoryBasePart part : FactoryBasePart.values())
            assertEquals(0, level.m_8055_(BASE.m_7918_(part.dx(), part.dy(), part.dz())).getLightEmission(), part.name());

        // the energy survives a save and load of the block entity
        FactoryBaseBlockEntity loaded = new FactoryBaseBlockEntity(BASE, center.m_49966_());
        loaded.m_142466_(saved);
        // The new entity loaded from the saved tag reads 800 even though the live one is now
        // empty.
        assertEquals(800, loaded.getEnergyStored());

        // breaking a part breaks the center, one item, parts cleared
        assertTrue(player.f_8941_.m_9280_(BASE.m_7918_(1, 0, 1)));
        assertTrue(level.m_8055_(BASE).m_60795_());
        for (FactoryBasePart part : FactoryBasePart.values())
            assertTrue(level.m_8055_(BASE.m_7918_(part.dx(), part.dy(), part.dz())).m_60795_(), part.name());
        List<ItemStack> drops = TestWorld.drops(level);
        assertEquals(1, drops.size());
        assertSame(center.m_5456_(), drops.get(0).m_41720_());
    }

    @Test
    void infiniteEnergyCubeFeedsEachNeighbourThroughItsFacingSide() {
        ServerLevel level = TestWorld.level();
        TestWorld.place(level, BASE, ModBlocks.INFINITE_ENERGY_CUBE_PLASMA.get());
        // battery boxes take energy on every side (up to 1000 a call); a crusher only on its bottom
        BlockPos box = BASE.m_7918_(1, 0, 0), above = BASE.m_7918_(0, 1, 0), beside = BASE.m_7918_(0, 0, 1);
        // The crusher above touches the cube with its bottom and the crusher to the south with a
        // side, which is why only the first one fills.
        TestWorld.place(level, box, ModBlocks.BATTERY_BOX_GOLD.get());
        TestWorld.place(level, BASE.m_7495_(), ModBlocks.BATTERY_BOX_GOLD.get());
        TestWorld.place(level, above, ModBlocks.BASIC_CRUSHER.get());
        TestWorld.place(level, beside, ModBlocks.BASIC_CRUSHER.get());
        TestWorld.tick(level, 2);
        // 2000 after two ticks matches one 1000 transfer per tick into each battery box.
        assertEquals(2000, ((BatteryBoxGoldBlockEntity) level.m_7702_(box)).getEnergyStored());
        assertEquals(2000, ((BatteryBoxGoldBlockEntity) level.m_7702_(BASE.m_7495_())).getEnergyStored());
        assertEquals(AbstractCrusherBlockEntity.ENERGY_CAPACITY, ((AbstractCrusherBlockEntity) level.m_7702_(above)).getEnergyStored());
        assertEquals(0, ((AbstractCrusherBlockEntity) level.m_7702_(beside)).getEnergyStored());
    }

    @Test
    void itemsStackDamageAndFeed() {
        // Each plain material's m_41741_ is 64.
        for (Item material : new Item[]{ModItems.STEEL_INGOT.get(), ModItems.COKE.get(), ModItems.IRON_PLATE.get(), ModItems.TURQUOISE.get()})
            assertEquals(64, new ItemStack(material).m_41741_());
        Item[] batteries = {ModItems.BASIC_BATTERY.get(), ModItems.ADVANCED_BATTERY.get(), ModItems.ELITE_BATTERY.get(),
                ModItems.BASIC_DUAL_BATTERY.get(), ModItems.ADVANCED_DUAL_BATTERY.get(), ModItems.ELITE_DUAL_BATTERY.get()};
        // charge[i] belongs to batteries[i]; the basic dual reads 300, the same as the elite
        // single.
        int[] charge = {100, 200, 300, 300, 500, 700};
        for (int i = 0; i < batteries.length; i++) {
            ItemStack battery = new ItemStack(batteries[i]);
            // Each battery stack must pass m_41763_, have charge[i] as its m_41776_ and an
            // m_41741_ of 1.
            assertTrue(battery.m_41763_());
            assertEquals(charge[i], battery.m_41776_());
            assertEquals(1, battery.m_41741_());
        }
        assertEquals(3, ModItems.SWEET_POTATO.get().getFoodProperties().getNutrition());
        assertEquals(0.4f, ModItems.SWEET_POTATO.get().getFoodProperties().getSaturationModifier());
        // Roasting doubles the raw sweet potato's nutrition, 6 against 3.
        assertEquals(6, ModItems.ROASTED_SWEET_POTATOES.get().getFoodProperties().getNutrition());
        assertEquals(0.6f, ModItems.ROASTED_SWEET_POTATOES.get().getFoodProperties().getSaturationModifier());
        assertNull(ModItems.STEEL_INGOT.get().getFoodProperties());
    }
}
