/*
 * Exercises the industrial workbench: opening it by a block use, crafting a five-cell cross recipe
 * by click and by shift-click, returning the grid on close, and recipe lookup. The menu's slot
 * order is relied on throughout: result at 0, cross cells at 1-5, then the player's main inventory
 * from 6 and the hotbar from 33. The last two tests check that an industrial recipe matches only
 * the industrial crafting container and that a column pattern lands on the cross's top, centre and
 * bottom.
 */
package com.ZensaTec;

import static org.junit.jupiter.api.Assertions.*;

import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModItems.ModItems;
import com.ZensaTec.ModMenu.IndustrialWorkbenchMenu;
import com.ZensaTec.ModRecipe.IndustrialCraftingContainer;
import com.ZensaTec.ModRecipe.IndustrialShapedRecipe;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class IndustrialWorkbenchTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /** Opens the workbench the way a player's use does and returns the menu it leaves open. */
    private static IndustrialWorkbenchMenu open(ServerLevel level, ServerPlayer player) {
        // Places the block and uses it as the player; on the server the use answers CONSUME and
        // leaves the menu open on the player.
        TestWorld.place(level, POS, ModBlocks.INDUSTRIAL_WORKBENCH.get());
        assertEquals(InteractionResult.CONSUME, TestWorld.use(level, POS, player));
        return assertInstanceOf(IndustrialWorkbenchMenu.class, player.containerMenu);
    }

    /** Fills the five cross cells (menu slots 1-5: top, left, centre, right, bottom). */
    private static void fill(IndustrialWorkbenchMenu menu, int count, Item... cells) {
        // Needs at least five items in cells, else the array index fails; each cell gets its own
        // new stack of count items.
        for (int i = 0; i < 5; i++) menu.f_38839_.get(1 + i).m_5852_(new ItemStack(cells[i], count));
    }

    @Test
    void workbenchCraftsCrossRecipeTakesOneOfEachAndReturnsGridOnClose() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        Item plate = ModItems.STEEL_PLATE.get(), ingot = ModItems.STEEL_INGOT.get();

        // a use on the client side opens nothing
        Block block = ModBlocks.INDUSTRIAL_WORKBENCH.get();
        // A use in a client level returns SUCCESS and opens no menu, so only the server side opens
        // the workbench.
        ClientLevel client = new ClientLevel(level.m_7654_().m_129894_());
        assertEquals(InteractionResult.SUCCESS, block.m_6227_(block.m_49966_(), client, POS, player,
                InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, POS)));
        assertNull(player.containerMenu);

        IndustrialWorkbenchMenu menu = open(level, player);
        // Two of each item, so one craft leaves a full second set in the grid.
        fill(menu, 2, plate, plate, ingot, plate, plate);
        assertSame(ModItems.GUN_BARREL.get(), menu.f_38839_.get(0).m_7993_().m_41720_());

        // A pickup click on the result slot crafts once and puts the result on the cursor, taking
        // one item from each cell.
        menu.clicked(0, 0, ClickType.PICKUP, player);
        assertSame(ModItems.GUN_BARREL.get(), menu.getCarried().m_41720_());
        for (int i = 1; i <= 5; i++) assertEquals(1, menu.f_38839_.get(i).m_7993_().m_41613_());
        assertFalse(menu.f_38839_.get(0).m_7993_().m_41619_(), "one more set left: the result is shown again");

        // a non-matching grid (centre swapped for a plate) shows nothing
        menu.f_38839_.get(3).m_5852_(new ItemStack(plate, 1));
        assertTrue(menu.f_38839_.get(0).m_7993_().m_41619_());

        // Closing hands back the grid and the carried stack: the four side cells keep one plate
        // each after the craft, plus the centre plate just set, which gives 5 plates and 1 barrel.
        player.closeContainer();
        Inventory inv = player.m_150109_();
        int plates = 0, barrels = 0;
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack s = inv.m_8020_(i);
            if (s.m_41720_() == plate) plates += s.m_41613_();
            if (s.m_41720_() == ModItems.GUN_BARREL.get()) barrels += s.m_41613_();
        }
        assertEquals(5, plates, "the five cells' plates went back to the player");
        assertEquals(1, barrels, "the carried result went back to the player");
    }

    @Test
    void shiftClickRoutesResultToPlayerAndPlayerStacksToCellsThenAcrossInventory() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        Item wire = ModItems.COPPER_WIRE.get(), iron = ModItems.IRON_PLATE.get();
        IndustrialWorkbenchMenu menu = open(level, player);
        Inventory inv = player.m_150109_();

        // player stack (hotbar 0 = menu slot 33) goes to the first cell
        inv.m_6836_(0, new ItemStack(wire, 3));
        // A quick move from the hotbar goes first to the cross cells, filling menu slot 1.
        menu.clicked(33, 0, ClickType.QUICK_MOVE, player);
        assertEquals(3, menu.f_38839_.get(1).m_7993_().m_41613_());
        assertTrue(inv.m_8020_(0).m_41619_());

        // cells full of a different item: hotbar -> main inventory, main inventory -> hotbar
        fill(menu, 64, wire, wire, iron, wire, wire);
        inv.m_6836_(0, new ItemStack(ModItems.STEEL_INGOT.get()));
        menu.clicked(33, 0, ClickType.QUICK_MOVE, player);
        assertFalse(inv.m_8020_(9).m_41619_(), "hotbar stack moved to the first main-inventory slot");
        // Menu slot 6 is main inventory 9, where the ingot just landed; it goes back to hotbar 0.
        menu.clicked(6, 0, ClickType.QUICK_MOVE, player);
        assertFalse(inv.m_8020_(0).m_41619_(), "main-inventory stack moved back to the hotbar");

        // result: 64 sets crafted into the player's slots, the grid used up
        assertSame(ModItems.BASIC_ELECTRONIC_COMPONENT.get(), menu.f_38839_.get(0).m_7993_().m_41720_());
        // Shift-clicking the result repeats the craft while the grid matches and the output fits:
        // 64 full sets make 64 components and empty every cell.
        menu.clicked(0, 0, ClickType.QUICK_MOVE, player);
        int made = 0;
        for (int i = 0; i < inv.m_6643_(); i++) {
            if (inv.m_8020_(i).m_41720_() == ModItems.BASIC_ELECTRONIC_COMPONENT.get()) made += inv.m_8020_(i).m_41613_();
        }
        assertEquals(64, made);
        for (int i = 0; i <= 5; i++) assertTrue(menu.f_38839_.get(i).m_7993_().m_41619_());

        // a result that only partly fits: one partskit into the inventory, the other dropped, one set used
        Item kit = ModItems.PARTSKIT.get(), plate = ModItems.STEEL_PLATE.get();
        // Every inventory slot gets 64 iron plates, then slot 0 gets 63 kits, so room for one kit
        // is all that is left.
        for (int i = 0; i < inv.m_6643_(); i++) inv.m_6836_(i, new ItemStack(iron, 64));
        inv.m_6836_(0, new ItemStack(kit, 63));
        // Top and bottom get steel plates and the centre iron plates, two each, matching the
        // partskit column.
        for (int cell : new int[] {1, 3, 5}) menu.f_38839_.get(cell).m_5852_(new ItemStack(cell == 3 ? iron : plate, 2));
        // The craft makes two kits; one tops slot 0 up to 64, the other is dropped into the world,
        // and crafting stops after that one set, leaving one item per cell.
        menu.clicked(0, 0, ClickType.QUICK_MOVE, player);
        assertEquals(64, inv.m_8020_(0).m_41613_());
        List<ItemStack> dropped = TestWorld.drops(level);
        assertEquals(1, dropped.size());
        assertSame(kit, dropped.get(0).m_41720_());
        assertEquals(1, dropped.get(0).m_41613_());
        for (int cell : new int[] {1, 3, 5}) assertEquals(1, menu.f_38839_.get(cell).m_7993_().m_41613_());
    }

    @Test
    void industrialRecipeNeverMatchesAPlainCraftingGrid() {
        ServerLevel level = TestWorld.level();
        // The menu is built directly only to own the two grids; no block is placed.
        IndustrialWorkbenchMenu menu = new IndustrialWorkbenchMenu(1, TestWorld.player(level).m_150109_());
        Item plate = ModItems.STEEL_PLATE.get(), ingot = ModItems.STEEL_INGOT.get();
        CraftingContainer plain = new TransientCraftingContainer(menu, 3, 3);
        CraftingContainer industrial = new IndustrialCraftingContainer(menu, 3, 3);
        // Both 3x3 grids get the same cross: plates on the four edge cells 1, 3, 5 and 7 and an
        // ingot in centre cell 4.
        for (CraftingContainer grid : new CraftingContainer[] {plain, industrial}) {
            for (int cell : new int[] {1, 3, 5, 7}) grid.m_6836_(cell, new ItemStack(plate));
            grid.m_6836_(4, new ItemStack(ingot));
        }
        // The plain grid finds no crafting recipe while the industrial one finds gun_barrel, so
        // matching depends on the container class, not on the items.
        assertTrue(level.m_7654_().m_129894_().m_44015_(RecipeType.f_44107_, plain, level).isEmpty());
        assertEquals(new ResourceLocation("zensatec", "gun_barrel"),
                level.m_7654_().m_129894_().m_44015_(RecipeType.f_44107_, industrial, level).orElseThrow().m_6423_());
    }

    @Test
    void columnPatternIsCentredOnTheCross() {
        Level level = TestWorld.level();
        IndustrialShapedRecipe recipe = (IndustrialShapedRecipe) level.m_7654_().m_129894_()
                .byId(new ResourceLocation("zensatec", "partskit")).orElseThrow();
        // Ingredients indexed by cross position through the recipe's SLOT_ constants.
        NonNullList<Ingredient> cross = recipe.getIndustrialIngredients();
        ItemStack plate = new ItemStack(ModItems.STEEL_PLATE.get()), iron = new ItemStack(ModItems.IRON_PLATE.get());
        assertTrue(cross.get(IndustrialShapedRecipe.SLOT_TOP).test(plate));
        assertTrue(cross.get(IndustrialShapedRecipe.SLOT_CENTER).test(iron));
        assertTrue(cross.get(IndustrialShapedRecipe.SLOT_BOTTOM).test(plate));
        // The column fills top, centre and bottom, so the left and right positions are expected to
        // hold the blank ingredient.
        assertTrue(cross.get(IndustrialShapedRecipe.SLOT_LEFT).m_43947_());
        assertTrue(cross.get(IndustrialShapedRecipe.SLOT_RIGHT).m_43947_());
    }
}
