/*
 * Tests three storage blocks by real block use, menu clicks, ticks and save and load. The gold
 * battery box takes batteries into its one slot, turns them into stored energy on a 20-tick cycle,
 * pulls more from a neighbouring inventory and gives energy to neighbours. Every logistics
 * station, in any level, opens one inventory kept in saved data. The blastproof chest is checked
 * for its menu, signal strength, save, drops and explosion resistance. Each test builds fresh
 * levels through TestWorld, apart from the station's saved data, which is shared and is therefore
 * cleared before and after its test.
 */
package com.ZensaTec;

import static org.junit.jupiter.api.Assertions.*;

import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModBlocks.batteryboxgold.BatteryBoxGoldBlockEntity;
import com.ZensaTec.ModBlocks.blastproofchest.BlastproofChestBlockEntity;
import com.ZensaTec.ModBlocks.logisticsstation.SharedLogisticsSavedData;
import com.ZensaTec.ModItems.ModItems;
import com.ZensaTec.ModMenu.BatteryBoxGoldMenu;
import com.ZensaTec.ModMenu.BlastproofChestMenu;
import com.ZensaTec.ModMenu.LogisticsStationMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.DimensionDataStorage;

import org.junit.jupiter.api.Test;

/** J10 gold battery box, J11 logistics station, J12 blastproof chest. */
class StorageBlocksTest {
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    /** The player's use of the block at pos; returns the menu it opened. */
    private static AbstractContainerMenu use(ServerLevel level, BlockPos pos, ServerPlayer player) {
        // TestWorld.use leaves the menu it opened in player.containerMenu; callers check its class
        // with assertInstanceOf.
        TestWorld.use(level, pos, player);
        return player.containerMenu;
    }

    @Test
    void goldBoxTakesOneBatteryTurnsItIntoEnergyPullsAnotherAndFeedsNeighbours() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        TestWorld.place(level, ORIGIN, ModBlocks.BATTERY_BOX_GOLD.get());
        BatteryBoxGoldBlockEntity box = (BatteryBoxGoldBlockEntity) level.m_7702_(ORIGIN);
        // The box menu has the battery slot at 0, the 27 main slots at 1 to 27 and the hotbar at
        // 28 to 36, so menu slots 28, 29 and 30 are inventory indexes 0, 1 and 2.
        var inv = player.m_150109_().items;
        inv.set(0, new ItemStack(Items.f_42416_, 10));
        inv.set(1, new ItemStack(ModItems.ELITE_DUAL_BATTERY.get(), 1));
        inv.set(2, new ItemStack(ModItems.BASIC_BATTERY.get(), 1));

        BatteryBoxGoldMenu menu = assertInstanceOf(BatteryBoxGoldMenu.class, use(level, ORIGIN, player));
        menu.clicked(28, 0, ClickType.QUICK_MOVE, player); // iron: to the main inventory, never the battery slot
        assertTrue(box.m_8020_(0).m_41619_());
        // The iron lands in inventory index 9, the first main slot, which is menu slot 1.
        assertEquals(10, inv.get(9).m_41613_());
        menu.clicked(1, 0, ClickType.PICKUP, player); // a click cannot put iron into the battery slot
        menu.clicked(0, 0, ClickType.PICKUP, player);
        assertTrue(box.m_8020_(0).m_41619_());
        // Puts the iron back in slot 1 so the cursor is empty before the quick moves.
        menu.clicked(1, 0, ClickType.PICKUP, player);
        menu.clicked(29, 0, ClickType.QUICK_MOVE, player); // elite dual battery (700) goes in
        menu.clicked(30, 0, ClickType.QUICK_MOVE, player); // the slot is full: the basic battery stays
        assertTrue(box.m_8020_(0).m_150930_(ModItems.ELITE_DUAL_BATTERY.get()));
        assertTrue(inv.get(2).m_150930_(ModItems.BASIC_BATTERY.get()));

        // A factory base east takes energy (800 room); a chest north offers iron, then a battery.
        BlockPos baseAt = ORIGIN.m_121945_(Direction.EAST), chestAt = ORIGIN.m_121945_(Direction.NORTH);
        TestWorld.place(level, baseAt, ModBlocks.FACTORY_BASE.get());
        TestWorld.place(level, chestAt, ModBlocks.BLASTPROOF_CHEST.get());
        BlastproofChestBlockEntity chest = (BlastproofChestBlockEntity) level.m_7702_(chestAt);
        chest.m_6836_(0, new ItemStack(Items.f_42416_, 5));
        chest.m_6836_(1, new ItemStack(ModItems.ELITE_DUAL_BATTERY.get(), 1));

        // Nothing moves during the first 19 ticks; on the 20th the whole 700 FE battery is taken
        // in and passed to the base in the same tick.
        TestWorld.tick(level, 19);
        assertEquals(0, box.getEnergyStored());
        TestWorld.tick(level, 1);
        assertTrue(box.m_8020_(0).m_41619_(), "a spent battery leaves the slot");
        assertEquals(700, TestWorld.energy(level, baseAt, null).getEnergyStored());
        assertEquals(0, box.getEnergyStored());
        assertTrue(chest.m_8020_(1).m_150930_(ModItems.ELITE_DUAL_BATTERY.get()), "no pull while the slot was full");

        TestWorld.tick(level, 20); // pulls the chest's battery, 700 FE in, the base only takes 100
        assertTrue(chest.m_8020_(1).m_41619_());
        assertEquals(5, chest.m_8020_(0).m_41613_());
        assertEquals(800, TestWorld.energy(level, baseAt, null).getEnergyStored());
        // The box keeps 700 less the 100 the base still had room for.
        assertEquals(600, box.getEnergyStored());

        // Its state survives a save and load: energy, the battery in the slot, the tick count.
        menu.clicked(30, 0, ClickType.QUICK_MOVE, player);
        TestWorld.tick(level, 5);
        CompoundTag saved = box.saveWithoutMetadata();
        ServerLevel other = TestWorld.level();
        TestWorld.place(other, ORIGIN, ModBlocks.BATTERY_BOX_GOLD.get());
        BatteryBoxGoldBlockEntity loaded = (BatteryBoxGoldBlockEntity) other.m_7702_(ORIGIN);
        loaded.m_142466_(saved);
        assertEquals(600, loaded.getEnergyStored());
        assertTrue(loaded.m_8020_(0).m_150930_(ModItems.BASIC_BATTERY.get()));
        // No change after 14 more ticks and 100 FE added on the 15th (5 + 15 = 20), so the tick
        // count was saved along with the energy and the battery.
        TestWorld.tick(other, 14);
        assertEquals(600, loaded.getEnergyStored());
        TestWorld.tick(other, 1);
        assertEquals(700, loaded.getEnergyStored());
    }

    @Test
    void goldBoxFillsOnlyItsRoomAndAnEmptierBoxTakesUpTo500AndTheRestOfTheBattery() {
        ServerLevel level = TestWorld.level();
        BlockPos westAt = ORIGIN.m_121945_(Direction.WEST);
        TestWorld.place(level, ORIGIN, ModBlocks.BATTERY_BOX_GOLD.get());
        TestWorld.place(level, westAt, ModBlocks.BATTERY_BOX_GOLD.get());
        BatteryBoxGoldBlockEntity box = (BatteryBoxGoldBlockEntity) level.m_7702_(ORIGIN);
        BatteryBoxGoldBlockEntity west = (BatteryBoxGoldBlockEntity) level.m_7702_(westAt);
        // Ten inserts of 995 give 9950, leaving the 50 FE of room the next comment uses: 9950 + 50
        // - 500 = 9500.
        for (int i = 0; i < 10; i++) TestWorld.energy(level, ORIGIN, null).receiveEnergy(995, false);
        box.m_6836_(0, new ItemStack(ModItems.BASIC_BATTERY.get(), 1));

        // The box has 50 FE of room: 50 of the battery's 100 go in, then 500 to the emptier west box;
        // the west box, its slot empty, pulls the half-used battery through the box's item capability.
        TestWorld.tick(level, 20);
        assertEquals(9500, box.getEnergyStored());
        assertTrue(box.m_8020_(0).m_41619_());
        // The west box holds the 500 given by the box plus the 50 left in the battery it pulled.
        assertEquals(550, west.getEnergyStored());
        assertTrue(west.m_8020_(0).m_41619_());

        TestWorld.tick(level, 20); // only the fuller box gives, 500 at most
        // 9500 - 500 and 550 + 500: the box gives another 500 and the west box gives nothing back.
        assertEquals(9000, box.getEnergyStored());
        assertEquals(1050, west.getEnergyStored());
    }

    @Test
    void everyLogisticsStationOpensTheSameSavedInventory() {
        ServerLevel level = TestWorld.level(), elsewhere = TestWorld.level();
        ServerPlayer alice = TestWorld.player(level), bob = TestWorld.player(elsewhere);
        BlockPos otherAt = new BlockPos(5, 0, 5);
        TestWorld.place(level, ORIGIN, ModBlocks.LOGISTICS_STATION.get());
        TestWorld.place(elsewhere, otherAt, ModBlocks.LOGISTICS_STATION.get());
        // The overworld's data storage, used to write the saved data and read it back.
        DimensionDataStorage storage = TestWorld.LOADER.server.m_129783_().m_8895_();
        LogisticsStationMenu first = assertInstanceOf(LogisticsStationMenu.class, use(level, ORIGIN, alice));
        SharedLogisticsSavedData.get(level).getItems().clear(); // whatever another test left there
        try {
            // 54 station slots then the player's 36, so 81 = 54 + 27 is hotbar 0.
            assertEquals(54 + 36, first.f_38839_.size());
            alice.m_150109_().items.set(0, new ItemStack(Items.f_42416_, 20));
            first.clicked(81, 0, ClickType.QUICK_MOVE, alice); // hotbar 0 -> station slot 0
            assertTrue(alice.m_150109_().items.get(0).m_41619_());
            SharedLogisticsSavedData data = SharedLogisticsSavedData.get(level);
            // Moving items in marks the shared data dirty, so the next save writes it.
            assertTrue(data.isDirty());

            LogisticsStationMenu second = assertInstanceOf(LogisticsStationMenu.class, use(elsewhere, otherAt, bob));
            // The second player, in another level at another position, sees the 20 items the first
            // one put in.
            assertEquals(20, second.f_38839_.get(0).m_7993_().m_41613_());

            storage.load(storage.save()); // the level's data saved and read back through the mod's load
            // Writing the data clears its dirty flag.
            assertFalse(data.isDirty());
            LogisticsStationMenu reopened = assertInstanceOf(LogisticsStationMenu.class, use(elsewhere, otherAt, bob));
            assertEquals(20, reopened.f_38839_.get(0).m_7993_().m_41613_());
            reopened.clicked(0, 0, ClickType.QUICK_MOVE, bob); // station -> player, into the last hotbar slot
            assertEquals(20, bob.m_150109_().items.get(8).m_41613_());
            storage.load(storage.save());
            // Taking items out is written on save as well, so slot 0 reads empty after the reload.
            assertTrue(SharedLogisticsSavedData.get(level).getItems().get(0).m_41619_(), "the taking was saved too");
        } finally {
            // finally empties the shared items, marks the data and saves, so later tests load an
            // empty station.
            SharedLogisticsSavedData.get(level).getItems().clear();
            SharedLogisticsSavedData.get(level).m_77762_();
            storage.save();
        }
    }

    @Test
    void blastproofChestMenuSignalSaveDropsAndResistance() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        Block block = ModBlocks.BLASTPROOF_CHEST.get();
        TestWorld.place(level, ORIGIN, block);
        BlastproofChestBlockEntity chest = (BlastproofChestBlockEntity) level.m_7702_(ORIGIN);
        assertEquals(1200f, block.getExplosionResistance());
        // Explosion resistance 1200, and a signal of 0 while the chest is empty.
        assertEquals(0, block.m_6782_(level.m_8055_(ORIGIN), level, ORIGIN));

        BlastproofChestMenu menu = assertInstanceOf(BlastproofChestMenu.class, use(level, ORIGIN, player));
        // 27 chest slots then the player's 36: 54 = 27 + 27 is hotbar 0, and 27 is main inventory
        // index 9.
        assertEquals(27 + 36, menu.f_38839_.size());
        player.m_150109_().items.set(0, new ItemStack(Items.f_42416_, 64));
        player.m_150109_().items.set(9, new ItemStack(Items.f_42416_, 10));
        menu.clicked(54, 0, ClickType.QUICK_MOVE, player); // hotbar 0 -> chest slot 0
        menu.clicked(27, 0, ClickType.QUICK_MOVE, player); // main 9 -> chest slot 1
        assertEquals(64, chest.m_8020_(0).m_41613_());
        assertEquals(10, chest.m_8020_(1).m_41613_());
        // 74 items across 27 slots of 64 still give a signal of 1.
        assertEquals(1, block.m_6782_(level.m_8055_(ORIGIN), level, ORIGIN));
        menu.clicked(1, 0, ClickType.QUICK_MOVE, player); // chest -> player's last hotbar slot
        // Quick-moving chest slot 1 sends its 10 items to inventory index 8, the last hotbar slot.
        assertEquals(10, player.m_150109_().items.get(8).m_41613_());
        for (int i = 1; i < 27; i++) chest.m_6836_(i, new ItemStack(Items.f_42416_, 64));
        // Slot 0 still holds 64 and slots 1 to 26 are set to 64, so all 27 slots are full and the
        // signal reaches 15.
        assertEquals(15, block.m_6782_(level.m_8055_(ORIGIN), level, ORIGIN));

        // The contents survive a save and load into the chest of another level.
        ServerLevel other = TestWorld.level();
        TestWorld.place(other, ORIGIN, block);
        ((BlastproofChestBlockEntity) other.m_7702_(ORIGIN)).m_142466_(chest.saveWithoutMetadata());
        assertEquals(15, block.m_6782_(other.m_8055_(ORIGIN), other, ORIGIN));

        // Removing the block with drops on must spill the whole content, 27 * 64 = 1728 items.
        level.m_46961_(ORIGIN, true);
        int dropped = TestWorld.drops(level).stream().mapToInt(ItemStack::m_41613_).sum();
        assertEquals(27 * 64, dropped);
    }
}
