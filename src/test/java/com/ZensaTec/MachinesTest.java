/*
 * Drives each machine in a test level tick by tick and checks its slots, progress and stored
 * energy against the expected recipe costs. It also checks where energy and items come from and go
 * to: the block below for power, a blastproof chest beside for finished goods, and a logistics
 * station beside for both inputs and outputs. Further tests cover the furnace menu's slot filters
 * and shift-click routing, saving and loading a machine, and drops on breaking. The logistics
 * inventory is shared world data that outlives a single test, so it is emptied after each one.
 */
package com.ZensaTec;

import static org.junit.jupiter.api.Assertions.*;

import com.ZensaTec.ModBlocks.blastproofchest.BlastproofChestBlockEntity;
import com.ZensaTec.ModBlocks.logisticsstation.SharedLogisticsSavedData;
import com.ZensaTec.ModMachine.AbstractMachineBlockEntity;
import com.ZensaTec.ModMenu.BasicCrusherMenu;
import com.ZensaTec.ModMenu.BasicVirtualMinerMenu;
import com.ZensaTec.ModMenu.ElectricFurnaceMenu;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** J5-J9: crushers, electric furnace, virtual miners, battery and ammunition factories. */
class MachinesTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Takes a full id such as minecraft:coal.
     */
    private static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    private static ItemStack stack(String id, int count) {
        return new ItemStack(item(id), count);
    }

    /**
     * The cast is unchecked: assigning the result to the wrong block entity type fails with
     * ClassCastException at the caller, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends BlockEntity> T place(ServerLevel level, BlockPos pos, String id) {
        TestWorld.place(level, pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("zensatec", id)));
        return (T) level.m_7702_(pos);
    }

    private static void assertStack(String id, int count, ItemStack actual) {
        // Compares id and count as one string, such as minecraft:raw_iron x2, so a failure shows
        // both at once.
        assertEquals(id + " x" + count, ForgeRegistries.ITEMS.getKey(actual.m_41720_()) + " x" + actual.m_41613_());
    }

    private static NonNullList<ItemStack> logistics() {
        // Reads the shared logistics inventory from the loader's server, not from the test level
        // each test passes around.
        return SharedLogisticsSavedData.get(TestWorld.LOADER.server.m_129783_()).getItems();
    }

    private static int total(List<ItemStack> stacks, String id) {
        return stacks.stream().filter(s -> s.m_150930_(item(id))).mapToInt(ItemStack::m_41613_).sum();
    }

    @AfterEach
    void clearLogistics() {
        // Empties each slot in place instead of replacing the list, as the data object itself
        // persists across tests.
        for (int i = 0; i < logistics().size(); i++) logistics().set(i, ItemStack.f_41583_);
    }

    @Test
    void crusherCrushesOreAtTierCostAndHoldsWhenUnpoweredOrFull() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        AbstractMachineBlockEntity crusher = place(level, POS, "basic_crusher");
        TestWorld.use(level, POS, player);
        BasicCrusherMenu menu = assertInstanceOf(BasicCrusherMenu.class, player.containerMenu);
        menu.f_38839_.get(0).m_5852_(stack("minecraft:iron_ore", 2));
        // 100 FE covers one crush at 60 FE, with 40 left over.
        TestWorld.energy(level, POS, null).receiveEnergy(100, false);

        // One ore takes 20 ticks: after 19 the output is still empty and progress reads 19.
        TestWorld.tick(level, 19);
        assertTrue(crusher.m_8020_(1).m_41619_());
        assertEquals(19, menu.getProcessProgress());
        TestWorld.tick(level, 1);
        // The 20th tick crushes one ore into two raw iron and spends 60 FE, leaving 40.
        assertStack("minecraft:raw_iron", 2, menu.f_38839_.get(1).m_7993_());
        assertEquals(40, menu.getEnergyStored());
        // 40 FE < 60: held at full progress with the ore kept, then finished once energy arrives.
        TestWorld.tick(level, 25);
        assertEquals(20, menu.getProcessProgress());
        assertStack("minecraft:iron_ore", 1, crusher.m_8020_(0));
        // Topping up by 20 reaches the 60 needed, so the next tick finishes the held ore and
        // spends all 60.
        TestWorld.energy(level, POS, null).receiveEnergy(20, false);
        TestWorld.tick(level, 1);
        assertStack("minecraft:raw_iron", 4, crusher.m_8020_(1));
        assertTrue(crusher.m_8020_(0).m_41619_());
        assertEquals(0, crusher.getEnergyStored());

        // A full output (63 + 2 > 64) stops it; turquoise is never crushed nor accepted.
        TestWorld.energy(level, POS, null).receiveEnergy(100, false);
        // Starting from 100 FE again: one ore, with 63 raw iron already in the output.
        crusher.m_6836_(0, stack("minecraft:iron_ore", 1));
        crusher.m_6836_(1, stack("minecraft:raw_iron", 63));
        TestWorld.tick(level, 30);
        assertStack("minecraft:raw_iron", 63, crusher.m_8020_(1));
        assertEquals(0, menu.getProcessProgress());
        // Turquoise has no crusher result, so 30 ticks make nothing and the 100 FE stays
        // untouched.
        crusher.m_6836_(0, stack("zensatec:turquoise", 1));
        crusher.m_6836_(1, ItemStack.f_41583_);
        TestWorld.tick(level, 30);
        assertTrue(crusher.m_8020_(1).m_41619_());
        assertEquals(100, crusher.getEnergyStored());
        // The menu's input slot filters the same way, and the output slot takes nothing.
        assertFalse(menu.f_38839_.get(0).m_5857_(stack("zensatec:turquoise", 1)));
        assertTrue(menu.f_38839_.get(0).m_5857_(stack("zensatec:tungsten_ore", 1)));
        assertFalse(menu.f_38839_.get(1).m_5857_(stack("minecraft:raw_iron", 1)));
    }

    @Test
    void electricFurnaceSmeltsElectricOnlyAndRecipeInputsAtTenFePerTenTicks() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        AbstractMachineBlockEntity furnace = place(level, POS, "electric_furnace");
        TestWorld.use(level, POS, player);
        ElectricFurnaceMenu menu = assertInstanceOf(ElectricFurnaceMenu.class, player.containerMenu);
        furnace.m_6836_(0, stack("minecraft:coal", 1));
        TestWorld.energy(level, POS, null).receiveEnergy(100, false);
        // Energy is charged in steps: for 9 ticks nothing is spent, then the 10th tick adds 10
        // progress and takes 10 FE.
        TestWorld.tick(level, 9);
        assertEquals(0, menu.getProcessProgress());
        assertEquals(100, menu.getEnergyStored());
        TestWorld.tick(level, 1);
        assertEquals(10, menu.getProcessProgress());
        assertEquals(90, menu.getEnergyStored());
        // A smelt is two steps, 20 ticks and 20 FE, turning one coal into two coke with 80 FE
        // left.
        TestWorld.tick(level, 10);
        assertStack("zensatec:coke", 2, furnace.m_8020_(1));
        assertEquals(80, furnace.getEnergyStored());

        // raw_iron smelts through the test's smelting recipe JSON; dirt has no recipe.
        String[][] cases = {{"minecraft:charcoal", "zensatec:coke", "2"},
                {"zensatec:steel_blend", "zensatec:steel_ingot", "4"},
                {"zensatec:raw_chromium", "zensatec:chromium_ingot", "1"},
                {"zensatec:raw_tungsten", "zensatec:tungsten_ingot", "1"},
                {"zensatec:chrome_steel_blend", "zensatec:chrome_steel_ingot", "1"},
                {"zensatec:chrome_copper_blend", "zensatec:chrome_copper_ingot", "1"},
                {"zensatec:high_speed_steel_blend", "zensatec:high_speed_steel_ingot", "1"},
                {"minecraft:raw_iron", "minecraft:iron_ingot", "1"}};
        // Each case empties the output and adds 100 FE before 20 ticks, so every input completes
        // exactly one smelt; the third column is the expected output count.
        for (String[] c : cases) {
            furnace.m_6836_(0, stack(c[0], 1));
            furnace.m_6836_(1, ItemStack.f_41583_);
            TestWorld.energy(level, POS, null).receiveEnergy(100, false);
            TestWorld.tick(level, 20);
            assertStack(c[1], Integer.parseInt(c[2]), furnace.m_8020_(1));
        }
        // Dirt is refused: 20 ticks later the output is empty and the energy is still at the 100
        // the furnace holds after its refill.
        furnace.m_6836_(0, stack("minecraft:dirt", 1));
        furnace.m_6836_(1, ItemStack.f_41583_);
        TestWorld.energy(level, POS, null).receiveEnergy(100, false);
        TestWorld.tick(level, 20);
        assertTrue(furnace.m_8020_(1).m_41619_());
        assertEquals(100, furnace.getEnergyStored());
    }

    @Test
    void virtualMinerRollsItsTableEveryEightyTicksIntoOutputOnlySlots() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        AbstractMachineBlockEntity miner = place(level, POS, "basic_virtual_miner");
        TestWorld.use(level, POS, player);
        BasicVirtualMinerMenu menu = assertInstanceOf(BasicVirtualMinerMenu.class, player.containerMenu);
        TestWorld.energy(level, POS, null).receiveEnergy(100, false);
        // One roll costs 20 FE and takes 80 ticks; nothing appears in the nine output slots before
        // then.
        TestWorld.tick(level, 79);
        assertEquals(0, menu.f_38839_.stream().limit(9).mapToInt(s -> s.m_7993_().m_41613_()).sum());
        TestWorld.tick(level, 1);
        // The first non-empty slot holds one item from the listed table.
        ItemStack mined = menu.f_38839_.stream().limit(9).map(s -> s.m_7993_()).filter(s -> !s.m_41619_()).findFirst().orElseThrow();
        assertEquals(1, mined.m_41613_());
        assertTrue(Set.of("zensatec:turquoise", "minecraft:coal", "minecraft:raw_copper", "minecraft:raw_iron",
                "zensatec:purple_goldstone", "zensatec:sweet_potato", "zensatec:raw_chromium", "zensatec:sulfur_crystal")
                .contains(ForgeRegistries.ITEMS.getKey(mined.m_41720_()).toString()));
        assertEquals(80, miner.getEnergyStored());
        // All nine slots refuse insertion, so only the miner fills them.
        for (int i = 0; i < 9; i++) assertFalse(menu.f_38839_.get(i).m_5857_(stack("minecraft:coal", 1)));

        // A roll that cannot be placed spends nothing; with every slot full, mining stops.
        for (int i = 0; i < 9; i++) miner.m_6836_(i, stack("minecraft:dirt", i == 8 ? 1 : 64));
        TestWorld.tick(level, 80);
        assertEquals(80, miner.getEnergyStored());
        assertStack("minecraft:dirt", 1, miner.m_8020_(8));
        // Filling slot 8 makes every slot full, so the miner keeps progress at 0 and spends
        // nothing.
        miner.m_6836_(8, stack("minecraft:dirt", 64));
        TestWorld.tick(level, 40);
        assertEquals(0, menu.getProcessProgress());
        assertEquals(80, miner.getEnergyStored());
    }

    @Test
    void batteryFactoryMakesItsBatteryAndPutsItInTheBlastproofChestBeside() {
        ServerLevel level = TestWorld.level();
        AbstractMachineBlockEntity factory = place(level, POS, "basic_battery_factory");
        BlastproofChestBlockEntity chest = place(level, POS.m_121945_(Direction.EAST), "blastproof_chest");
        // One iron ingot, one purple goldstone and one coke make one battery in 40 ticks for all
        // 100 FE.
        factory.m_6836_(0, stack("minecraft:iron_ingot", 1));
        factory.m_6836_(1, stack("zensatec:purple_goldstone", 1));
        factory.m_6836_(2, stack("zensatec:coke", 1));
        TestWorld.energy(level, POS, null).receiveEnergy(100, false);
        TestWorld.tick(level, 39);
        assertTrue(factory.m_8020_(3).m_41619_());
        TestWorld.tick(level, 1);
        assertStack("zensatec:basic_battery", 1, factory.m_8020_(3));
        assertEquals(0, factory.getEnergyStored());
        assertTrue(factory.m_8020_(0).m_41619_() && factory.m_8020_(1).m_41619_() && factory.m_8020_(2).m_41619_());
        // Within 20 more ticks the battery leaves output slot 3 for the first slot of the chest to
        // the east.
        TestWorld.tick(level, 20);
        assertTrue(factory.m_8020_(3).m_41619_());
        assertStack("zensatec:basic_battery", 1, chest.m_8020_(0));
    }

    @Test
    void ammunitionFactoryMakesFourBulletsAndPutsThemInTheBlastproofChestBeside() {
        ServerLevel level = TestWorld.level();
        AbstractMachineBlockEntity factory = place(level, POS, "basic_ammunition_factory");
        BlastproofChestBlockEntity chest = place(level, POS.m_121945_(Direction.WEST), "blastproof_chest");
        // Two of each input, but one operation takes only one of each, as the ingot count shows.
        factory.m_6836_(0, stack("minecraft:iron_ingot", 2));
        factory.m_6836_(1, stack("zensatec:sulfur_crystal", 2));
        factory.m_6836_(2, stack("minecraft:copper_ingot", 2));
        TestWorld.energy(level, POS, null).receiveEnergy(100, false);
        TestWorld.tick(level, 39);
        assertTrue(factory.m_8020_(3).m_41619_());
        TestWorld.tick(level, 1);
        assertStack("zensatec:basic_bullet", 4, factory.m_8020_(3));
        // Four bullets cost 60 FE, 100 down to 40.
        assertEquals(40, factory.getEnergyStored());
        assertStack("minecraft:iron_ingot", 1, factory.m_8020_(0));
        TestWorld.tick(level, 20);
        assertTrue(factory.m_8020_(3).m_41619_());
        // Here the chest is to the west, and the bullets reach it in the same 20 ticks.
        assertStack("zensatec:basic_bullet", 4, chest.m_8020_(0));
    }

    @Test
    void energyComesOnlyFromTheBlockBelow() {
        ServerLevel level = TestWorld.level();
        AbstractMachineBlockEntity furnace = place(level, POS, "electric_furnace");
        BlockPos below = POS.m_7495_(), beside = POS.m_121945_(Direction.EAST);
        place(level, below, "battery_box_gold");
        // Two gold battery boxes of 1000 FE, one below the furnace and one to the east.
        TestWorld.energy(level, below, null).receiveEnergy(1000, false);
        place(level, beside, "battery_box_gold");
        TestWorld.energy(level, beside, null).receiveEnergy(1000, false);
        // No power arrives in the first 39 ticks; on the 40th the furnace takes 100 FE, all from
        // the box below, which falls to 900 while the east one keeps 1000.
        TestWorld.tick(level, 39);
        assertEquals(0, furnace.getEnergyStored());
        TestWorld.tick(level, 1);
        assertEquals(100, furnace.getEnergyStored());
        assertEquals(900, TestWorld.energy(level, below, null).getEnergyStored());
        assertEquals(1000, TestWorld.energy(level, beside, null).getEnergyStored());

        BlockPos crusherPos = new BlockPos(10, 64, 0);
        AbstractMachineBlockEntity crusher = place(level, crusherPos, "basic_crusher");
        // An infinite cube below fills a freshly placed crusher to 100 FE within one tick.
        place(level, crusherPos.m_7495_(), "infinite_energy_cube_plasma");
        TestWorld.tick(level, 1);
        assertEquals(100, crusher.getEnergyStored());
    }

    @Test
    void logisticsStationBesideSuppliesInputsAndTakesOutputs() {
        ServerLevel level = TestWorld.level();
        clearLogistics();
        // Dirt, with no crusher recipe, and three iron ore go into the shared logistics inventory.
        logistics().set(0, stack("minecraft:dirt", 5));
        logistics().set(1, stack("minecraft:iron_ore", 3));
        AbstractMachineBlockEntity crusher = place(level, POS, "basic_crusher");
        place(level, POS.m_7495_(), "infinite_energy_cube_plasma");
        // Power comes from the cube below, items through the station to the north.
        place(level, POS.m_121945_(Direction.NORTH), "logistics_station");
        // A station above does not count.
        BlockPos otherPos = new BlockPos(10, 64, 0);
        AbstractMachineBlockEntity other = place(level, otherPos, "basic_crusher");
        place(level, otherPos.m_121945_(Direction.UP), "logistics_station");

        // After 20 ticks one ore sits in the input; after 40 the raw iron has gone back to the
        // station, leaving the crusher's output empty, while one ore and all five dirt remain
        // there.
        TestWorld.tick(level, 20);
        assertStack("minecraft:iron_ore", 1, crusher.m_8020_(0));
        TestWorld.tick(level, 20);
        assertEquals(2, total(logistics(), "minecraft:raw_iron"));
        assertEquals(1, total(logistics(), "minecraft:iron_ore"));
        assertEquals(5, total(logistics(), "minecraft:dirt"));
        assertTrue(crusher.m_8020_(1).m_41619_());
        // The crusher with a station above never receives any ore.
        assertTrue(other.m_8020_(0).m_41619_());
    }

    @Test
    void furnaceMenuFiltersSlotsAndRoutesShiftClicks() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        AbstractMachineBlockEntity furnace = place(level, POS, "electric_furnace");
        TestWorld.use(level, POS, player);
        ElectricFurnaceMenu menu = (ElectricFurnaceMenu) player.containerMenu;
        // The player's inventory list, where indices 0-8 are the hotbar and 9 is the first
        // main-inventory slot.
        NonNullList<ItemStack> inv = player.m_150109_().items;
        assertTrue(menu.f_38839_.get(0).m_5857_(stack("minecraft:raw_iron", 1)));
        assertTrue(menu.f_38839_.get(0).m_5857_(stack("minecraft:coal", 1)));
        assertFalse(menu.f_38839_.get(0).m_5857_(stack("minecraft:dirt", 1)));
        assertFalse(menu.f_38839_.get(1).m_5857_(stack("minecraft:coal", 1)));

        inv.set(9, stack("minecraft:raw_iron", 5));
        inv.set(10, stack("minecraft:dirt", 3));
        // Menu slot 2 is inventory 9, the first main slot; raw iron is a valid input, so it moves
        // into furnace slot 0.
        menu.m_7648_(player, 2);
        assertStack("minecraft:raw_iron", 5, furnace.m_8020_(0));
        assertTrue(inv.get(9).m_41619_());
        // Slot 3 is inventory 10; dirt is no valid input, so the main-inventory stack moves to the
        // hotbar, landing in inventory 0.
        menu.m_7648_(player, 3);
        assertStack("minecraft:dirt", 3, inv.get(0));
        // Slot 29 is hotbar 0; the dirt goes back to the main inventory, into the first free slot,
        // inventory 9.
        menu.m_7648_(player, 29);
        assertStack("minecraft:dirt", 3, inv.get(9));
        furnace.m_6836_(1, stack("zensatec:steel_ingot", 4));
        // The ingots land in inventory 8, the last hotbar slot and the last menu slot of the
        // player range, since the search for a machine slot's stack runs from the end.
        menu.m_7648_(player, 1);
        assertTrue(furnace.m_8020_(1).m_41619_());
        assertStack("zensatec:steel_ingot", 4, inv.get(8));
    }

    @Test
    void machineStateSurvivesSaveAndLoad() {
        ServerLevel level = TestWorld.level();
        AbstractMachineBlockEntity miner = place(level, POS, "basic_virtual_miner");
        // Five coal put straight into the first output slot, 70 FE, then 50 ticks: short of a
        // roll, so nothing is spent.
        miner.m_6836_(0, stack("minecraft:coal", 5));
        TestWorld.energy(level, POS, null).receiveEnergy(70, false);
        TestWorld.tick(level, 50);
        // Saved without metadata so it can be loaded into a machine at the same position in a
        // second level.
        var tag = miner.saveWithoutMetadata();

        ServerLevel other = TestWorld.level();
        AbstractMachineBlockEntity loaded = place(other, POS, "basic_virtual_miner");
        loaded.m_142466_(tag);
        assertStack("minecraft:coal", 5, loaded.m_8020_(0));
        assertEquals(70, loaded.getEnergyStored());
        // Machine data index 0 carries the progress, restored as 50.
        assertEquals(50, loaded.getMachineData().m_6413_(0));
        // An equal re-save shows that every saved field came back through loading.
        assertEquals(tag, loaded.saveWithoutMetadata());
        // 30 more ticks reach 80, so one roll completes: 5 + 1 = 6 items in the nine slots and 70
        // - 20 = 50 FE.
        TestWorld.tick(other, 30);
        int items = 0;
        for (int i = 0; i < 9; i++) items += loaded.m_8020_(i).m_41613_();
        assertEquals(6, items);
        assertEquals(50, loaded.getEnergyStored());
    }

    @Test
    void breakingAMachineDropsItsContents() {
        ServerLevel level = TestWorld.level();
        AbstractMachineBlockEntity factory = place(level, POS, "basic_ammunition_factory");
        factory.m_6836_(0, stack("minecraft:iron_ingot", 3));
        factory.m_6836_(3, stack("zensatec:basic_bullet", 8));
        // Breaking the block removes its block entity and spills the stored stacks, input and
        // output alike.
        level.m_46961_(POS, false);
        assertNull(level.m_7702_(POS));
        List<ItemStack> dropped = TestWorld.drops(level);
        assertEquals(3, total(dropped, "minecraft:iron_ingot"));
        assertEquals(8, total(dropped, "zensatec:basic_bullet"));
    }
}
