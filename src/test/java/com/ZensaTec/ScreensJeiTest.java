/*
 * Tests how the mod's container screens open, place their panel and draw, and how its JEI plugin
 * registers categories, recipes, catalysts, transfer handlers and slot layouts. Screens are built
 * the way the client builds them: a menu is opened by a block use or constructed directly, its
 * MenuType is found in the registry by matching the menu class, and MenuScreens.create makes the
 * screen. The screen is then initialised at 400 by 300 and rendered into a fresh GuiGraphics,
 * whose recorded blits, fills and tooltips the assertions read. The JEI checks read the JeiStandIn
 * held by TestWorld.LOADER, which all tests share. The tests that change global state (the loaded
 * flag for jei, the client level, the runtime) restore it in finally blocks, so later tests see
 * the usual setup.
 */
package com.ZensaTec;

import static org.junit.jupiter.api.Assertions.*;

import com.ZensaTec.Compat.jei.CrusherJeiRecipe;
import com.ZensaTec.Compat.jei.ElectricFurnaceJeiRecipe;
import com.ZensaTec.Compat.jei.ZensaTecJeiPlugin;
import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModBlocks.crusher.AbstractCrusherBlockEntity;
import com.ZensaTec.ModMachine.AbstractMachineBlockEntity;
import com.ZensaTec.ModMenu.ElectricFurnaceMenu;
import com.ZensaTec.ModMenu.IndustrialWorkbenchMenu;
import com.ZensaTec.ModMenu.ModMenuTypes;
import com.ZensaTec.ModRecipe.IndustrialShapedRecipe;

import java.util.List;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.standin.JeiStandIn;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.SimpleContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ScreensJeiTest {
    /**
     * Shared by every test, so lists such as shownTypes may already hold entries; tests read their
     * size before an action and look at that index afterwards.
     */
    private static final JeiStandIn JEI = TestWorld.LOADER.jei;
    /**
     * Screen size passed to init, from which each panel is centred: a 176-wide panel gets left
     * (400 - 176) / 2 = 112.
     */
    private static final int W = 400, H = 300;

    /** Opens the block's menu the way a player's use does, and makes its screen through the bound factory. */
    private static AbstractContainerScreen<?> openScreen(ServerLevel level, ServerPlayer player, BlockPos pos) {
        // TestWorld.use leaves the opened menu in player.containerMenu, which is what screenFor
        // reads next.
        TestWorld.use(level, pos, player);
        return screenFor(player.containerMenu, player.m_150109_());
    }

    private static AbstractContainerScreen<?> screenFor(AbstractContainerMenu menu, Inventory inventory) {
        // Each registered type creates a throwaway menu with container id 0, and the first whose
        // class equals the open menu's class is taken; orElseThrow fails the test when none
        // matches.
        MenuType<?> type = ForgeRegistries.MENU_TYPES.getValues().stream()
                .filter(t -> t.create(0, inventory).getClass() == menu.getClass()).findFirst().orElseThrow();
        // The title is fixed to "t"; init must run before any render because it sets the panel's
        // left and top from W and H.
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) MenuScreens.create(type, menu, inventory, Component.m_237113_("t"));
        screen.init(W, H);
        return screen;
    }

    /**
     * A new GuiGraphics per call keeps each render's recorded blits, fills and tooltips separate;
     * the partial tick is 0.
     */
    private static GuiGraphics render(AbstractContainerScreen<?> screen, int mouseX, int mouseY) {
        GuiGraphics g = new GuiGraphics();
        screen.m_88315_(g, mouseX, mouseY, 0F);
        return g;
    }

    @Test
    void everyMenuTypeOpensItsScreenWithThePanelPlaced() {
        Inventory inventory = TestWorld.player(TestWorld.level()).m_150109_();
        // Only ids in the zensatec namespace are counted, so the expected 17 changes whenever the
        // mod adds or removes a menu type.
        List<ResourceLocation> ids = ForgeRegistries.MENU_TYPES.getKeys().stream().filter(id -> id.getNamespace().equals("zensatec")).toList();
        assertEquals(17, ids.size());
        for (ResourceLocation id : ids) {
            MenuType<?> type = ForgeRegistries.MENU_TYPES.getValue(id);
            // The client-side factory with container id 1 builds each menu without any block or
            // block entity.
            AbstractContainerMenu menu = type.create(1, inventory);
            AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) MenuScreens.create(type, menu, inventory, Component.m_237113_("t"));
            assertNotNull(screen, id.toString());
            assertSame(menu, screen.f_97732_);
            // Screen classes are expected to take their menu's simple name with Menu replaced by
            // Screen.
            assertEquals(menu.getClass().getSimpleName().replace("Menu", "Screen"), screen.getClass().getSimpleName());
            screen.init(W, H);
            // The logistics station's panel is 222 high and every other one 166, all 176 wide;
            // with H = 300 that gives tops of 39 and 67.
            int height = id.m_135815_().equals("logistics_station") ? 222 : 166;
            assertEquals((W - 176) / 2, screen.f_97735_, id.toString());
            assertEquals((H - height) / 2, screen.f_97736_, id.toString());
            // The first blit of a render must be the background, a texture named after the
            // registry path, copied from 0,0 at the full panel size.
            assertEquals(new GuiGraphics.Blit(new ResourceLocation("zensatec", "textures/gui/" + id.m_135815_() + ".png"),
                    screen.f_97735_, screen.f_97736_, 0, 0, 176, height), render(screen, 0, 0).blits.get(0));
        }
    }

    @Test
    void machineScreenDrawsEnergyBarInProportionAndTooltipOnlyOverIt() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        BlockPos pos = new BlockPos(0, 64, 0);
        TestWorld.place(level, pos, ModBlocks.BASIC_CRUSHER.get());
        AbstractContainerScreen<?> screen = openScreen(level, player, pos);
        // The energy bar's outer top-left corner lies 160 right of and 16 below the panel's
        // corner; the bar is 8 wide and 52 high.
        int x = screen.f_97735_ + 160, y = screen.f_97736_ + 16;
        // With no energy only the frame is drawn.
        assertEquals(2, render(screen, 0, 0).fills.size());

        // Inserted through the bottom face; the tooltip below shows the crusher's capacity is 100,
        // so this is 33 of 100.
        TestWorld.energy(level, pos, Direction.DOWN).receiveEnergy(33, false);

        GuiGraphics g = render(screen, x, y);
        // Border, empty inside, then the fill: 50 inner pixels * 33/100 = 16.5, rounded to 17.
        assertEquals(List.of(new GuiGraphics.Fill(x, y, x + 8, y + 52, 0xFF202020),
                new GuiGraphics.Fill(x + 1, y + 1, x + 7, y + 51, 0xFF4A4A4A),
                new GuiGraphics.Fill(x + 1, y + 51 - 17, x + 7, y + 51, 0xFFE53935)), g.fills);
        // Hovering the bar's top-left pixel gives exactly one tooltip, whose first line is stored
        // / capacity in FE.
        assertEquals(1, g.tooltips.size());
        assertEquals("33 / 100 FE", g.tooltips.get(0).lines().get(0).getString());
        // The hover area is exactly the bar: its last pixel shows the tooltip, the next one does not.
        assertEquals(1, render(screen, x + 7, y + 51).tooltips.size());
        assertTrue(render(screen, x + 8, y).tooltips.isEmpty());
        assertTrue(render(screen, x, y + 52).tooltips.isEmpty());
        assertTrue(render(screen, x - 1, y).tooltips.isEmpty());
    }

    @Test
    void furnaceScreenDrawsFlameFromEnergyAndArrowFromProgress() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        BlockPos pos = new BlockPos(0, 64, 0);
        TestWorld.place(level, pos, ModBlocks.ELECTRIC_FURNACE.get());
        // Energy and the input stack go into the block entity before the menu opens; the ticks
        // after opening still reach the render, because the screen reads the menu's data each
        // frame.
        AbstractMachineBlockEntity furnace = (AbstractMachineBlockEntity) level.m_7702_(pos);
        TestWorld.energy(level, pos, null).receiveEnergy(100, false);
        furnace.m_6836_(0, new ItemStack(Items.f_42413_));
        AbstractContainerScreen<?> screen = openScreen(level, player, pos);
        TestWorld.tick(level, 10);
        int left = screen.f_97735_, top = screen.f_97736_;
        ResourceLocation tex = new ResourceLocation("zensatec", "textures/gui/electric_furnace.png");

        // 90 of 100 FE: 90*14/100 = 12 rows of flame from the bottom; progress 10 of 20: 12 of 24 arrow pixels.
        List<GuiGraphics.Blit> blits = render(screen, 0, 0).blits;
        // Flame: 12 of 14 rows are drawn from the bottom, so both the screen y and the texture v
        // are offset by 14 - 12 = 2; arrow: 12 of 24 pixels wide, taken from u 176 and v 14 at the
        // full 17 high.
        assertEquals(List.of(new GuiGraphics.Blit(tex, left, top, 0, 0, 176, 166),
                new GuiGraphics.Blit(tex, left + 56, top + 36 + 2, 176, 2, 14, 12),
                new GuiGraphics.Blit(tex, left + 79, top + 34, 176, 14, 12, 17)), blits);

        // A little energy or progress still shows one pixel; none shows nothing; a zero total or capacity draws neither.
        Inventory inventory = player.m_150109_();
        // Four data slots, indexed by the AbstractMachineBlockEntity DATA_ constants, drive this
        // screen with no block entity behind it; the menu gets id 2 and a two-slot container.
        SimpleContainerData data = new SimpleContainerData(4);
        AbstractContainerScreen<?> fromData = screenFor(new ElectricFurnaceMenu(2, inventory, new SimpleContainer(2), data), inventory);
        // By integer division 5 * 14 / 1000 = 0 rows and 1 * 24 / 200 = 0 pixels, so the one-row
        // flame and one-pixel arrow expected below show that any nonzero share is drawn as at
        // least 1.
        data.m_8050_(AbstractMachineBlockEntity.DATA_ENERGY, 5);
        data.m_8050_(AbstractMachineBlockEntity.DATA_ENERGY_MAX, 1000);
        data.m_8050_(AbstractMachineBlockEntity.DATA_PROGRESS, 1);
        data.m_8050_(AbstractMachineBlockEntity.DATA_PROGRESS_MAX, 200);
        blits = render(fromData, 0, 0).blits;
        // The single flame row sits at the bottom: y and v are offset by 14 - 1 = 13.
        assertEquals(new GuiGraphics.Blit(tex, left + 56, top + 36 + 13, 176, 13, 14, 1), blits.get(1));
        assertEquals(new GuiGraphics.Blit(tex, left + 79, top + 34, 176, 14, 1, 17), blits.get(2));
        data.m_8050_(AbstractMachineBlockEntity.DATA_ENERGY, 0);
        data.m_8050_(AbstractMachineBlockEntity.DATA_PROGRESS, 0);
        // Only the background blit is left when energy and progress are both zero.
        assertEquals(1, render(fromData, 0, 0).blits.size());
        data.m_8050_(AbstractMachineBlockEntity.DATA_ENERGY, 5);
        data.m_8050_(AbstractMachineBlockEntity.DATA_ENERGY_MAX, 0);
        data.m_8050_(AbstractMachineBlockEntity.DATA_PROGRESS, 1);
        data.m_8050_(AbstractMachineBlockEntity.DATA_PROGRESS_MAX, 0);
        // With both maximums zero and nonzero values set, again only the background is drawn.
        assertEquals(1, render(fromData, 0, 0).blits.size());
    }

    @Test
    void workbenchPlusButtonOnlyWithJeiAndOpensIndustrialCategory() {
        Inventory inventory = TestWorld.player(TestWorld.level()).m_150109_();
        // Built from the menu's client constructor, so the screen's first renderable is the
        // button.
        AbstractContainerScreen<?> screen = screenFor(new IndustrialWorkbenchMenu(1, inventory), inventory);
        Button button = (Button) screen.renderables.get(0);
        // The button's x is the panel's right edge less 14 and 68, 94 in from the left edge: left
        // 112 gives x 206.
        assertEquals(List.of(screen.f_97735_ + 176 - 14 - 68, screen.f_97736_ + 56), List.of(button.x, button.y));
        int shown = JEI.shownTypes.size();
        button.press();
        // The press must add one entry holding only the industrial crafting recipe type.
        assertEquals(List.of(ZensaTecJeiPlugin.INDUSTRIAL_CRAFTING), JEI.shownTypes.get(shown));

        // Marking jei as not loaded and running init again must leave no renderables, so the
        // button is added only while jei is loaded; finally restores the flag for the tests that
        // follow.
        ModList.get().setLoaded("jei", false);
        try {
            screen.init(W, H);
            assertTrue(screen.renderables.isEmpty());
        } finally {
            ModList.get().setLoaded("jei", true);
        }
    }

    @Test
    void jeiPluginRegistersCategoriesRecipesCatalystsAndTransferHandlers() {
        // The registration order of the three categories is checked, not just which ones exist.
        assertEquals(List.of(ZensaTecJeiPlugin.INDUSTRIAL_CRAFTING, ZensaTecJeiPlugin.ELECTRIC_FURNACE, ZensaTecJeiPlugin.CRUSHING),
                JEI.categories.stream().map(c -> c.getRecipeType()).toList());

        RecipeManager recipes = Minecraft.m_91087_().f_91073_.m_7465_();
        // Recipes come from the client level's RecipeManager; the industrial shaped recipes are
        // those of crafting type that are IndustrialShapedRecipe instances.
        List<IndustrialShapedRecipe> industrial = recipes.m_44013_(RecipeType.f_44107_).stream()
                .filter(IndustrialShapedRecipe.class::isInstance).map(IndustrialShapedRecipe.class::cast).toList();
        assertEquals(3, industrial.size());
        assertEquals(industrial, JEI.recipes(ZensaTecJeiPlugin.INDUSTRIAL_CRAFTING));
        // The same three, in the same order, make up the plugin's own category and are hidden from
        // JEI's crafting category.
        assertEquals(industrial, JEI.hidden(RecipeTypes.CRAFTING));

        List<ResourceLocation> smelting = recipes.m_44013_(RecipeType.f_44108_).stream()
                .filter(r -> !r.m_7527_().isEmpty() && !r.m_8043_(null).m_41619_()).map(SmeltingRecipe::m_6423_).toList();
        assertFalse(smelting.isEmpty());
        List<ElectricFurnaceJeiRecipe> furnace = JEI.recipes(ZensaTecJeiPlugin.ELECTRIC_FURNACE);
        // The furnace category lists those smelting recipes first and 8 more after them; the first
        // of the 8 is coal_to_coke, which yields 2.
        assertEquals(smelting.size() + 8, furnace.size());
        assertEquals(smelting, furnace.subList(0, smelting.size()).stream().map(ElectricFurnaceJeiRecipe::id).toList());
        ElectricFurnaceJeiRecipe coke = furnace.get(smelting.size());
        assertEquals(new ResourceLocation("zensatec", "electric_furnace/coal_to_coke"), coke.id());
        assertTrue(coke.input().test(new ItemStack(Items.f_42413_)));
        assertEquals(2, coke.output().m_41613_());

        List<CrusherJeiRecipe> crushing = JEI.recipes(ZensaTecJeiPlugin.CRUSHING);
        // Crusher entries follow the sorted key strings of getCrushingRecipes, each renamed into
        // the zensatec namespace as crusher/ plus the key's path.
        assertEquals(AbstractCrusherBlockEntity.getCrushingRecipes().keySet().stream().sorted()
                .map(k -> new ResourceLocation("zensatec", "crusher/" + new ResourceLocation(k).m_135815_())).toList(),
                crushing.stream().map(CrusherJeiRecipe::id).toList());
        CrusherJeiRecipe rawIron = crushing.stream().filter(r -> r.id().m_135815_().equals("crusher/raw_iron_block")).findFirst().orElseThrow();
        assertEquals(9, rawIron.output().m_41613_());

        // Catalysts are the blocks' items: the workbench, the three crusher tiers in order, and
        // the electric furnace.
        assertEquals(List.of(ModBlocks.INDUSTRIAL_WORKBENCH.get().m_5456_()),
                JEI.catalysts.get(ZensaTecJeiPlugin.INDUSTRIAL_CRAFTING).stream().map(ItemStack::m_41720_).toList());
        assertEquals(List.of(ModBlocks.BASIC_CRUSHER.get().m_5456_(), ModBlocks.ADVANCED_CRUSHER.get().m_5456_(), ModBlocks.ELITE_CRUSHER.get().m_5456_()),
                JEI.catalysts.get(ZensaTecJeiPlugin.CRUSHING).stream().map(ItemStack::m_41720_).toList());
        assertEquals(List.of(ModBlocks.ELECTRIC_FURNACE.get().m_5456_()),
                JEI.catalysts.get(ZensaTecJeiPlugin.ELECTRIC_FURNACE).stream().map(ItemStack::m_41720_).toList());

        // Five handlers: workbench, furnace, then one per crusher tier. Reading the four numbers
        // as the crusher filter names them (recipe slot start and count, inventory slot start and
        // count), the workbench fills menu slots 1 to 5 and takes ingredients from the 36 slots
        // starting at 6.
        assertEquals(5, JEI.transferHandlers.size());
        assertEquals(new JeiStandIn.TransferHandler(IndustrialWorkbenchMenu.class, ModMenuTypes.INDUSTRIAL_WORKBENCH_MENU.get(),
                ZensaTecJeiPlugin.INDUSTRIAL_CRAFTING, 1, 5, 6, 36), JEI.transferHandlers.get(0));
        assertEquals(new JeiStandIn.TransferHandler(ElectricFurnaceMenu.class, ModMenuTypes.ELECTRIC_FURNACE_MENU.get(),
                ZensaTecJeiPlugin.ELECTRIC_FURNACE, 0, 1, 2, 36), JEI.transferHandlers.get(1));
        // A crusher handler with other slot numbers is filtered out, which makes this list
        // comparison fail.
        assertEquals(List.of(ModMenuTypes.BASIC_CRUSHER_MENU.get(), ModMenuTypes.ADVANCED_CRUSHER_MENU.get(), ModMenuTypes.ELITE_CRUSHER_MENU.get()),
                JEI.transferHandlers.subList(2, 5).stream().filter(h -> h.recipeType() == ZensaTecJeiPlugin.CRUSHING
                        && h.recipeSlotStart() == 0 && h.recipeSlotCount() == 1 && h.inventorySlotStart() == 2 && h.inventorySlotCount() == 36)
                        .map(JeiStandIn.TransferHandler::menuType).toList());
    }

    @Test
    void categoriesLayOutTheirSlots() {
        // partskit is chosen because its one-wide pattern leaves the left and right slots empty.
        IndustrialShapedRecipe partskit = JEI.recipes(ZensaTecJeiPlugin.INDUSTRIAL_CRAFTING).stream()
                .filter(r -> r.m_6423_().m_135815_().equals("partskit")).findFirst().orElseThrow();
        JeiStandIn.Layout layout = JEI.layout(ZensaTecJeiPlugin.INDUSTRIAL_CRAFTING, partskit);
        // The five input slots form a plus 18 pixels apart around the center at 48,35; the result
        // slot sits at 124,35.
        assertEquals(List.of("top@48,17", "left@30,35", "center@48,35", "right@66,35", "bottom@48,53", "result@124,35"),
                layout.slots.stream().map(s -> s.name + "@" + s.x + "," + s.y).toList());
        // The one-wide pattern fills top, center and bottom; left and right keep their empty slots.
        assertEquals(List.of(1, 0, 1, 0, 1), layout.slots.subList(0, 5).stream().map(s -> s.ingredients.size()).toList());
        // The center slot's ingredient must accept an iron_plate stack, looked up in the item
        // registry by id.
        assertTrue(layout.slot("center").ingredients.get(0).test(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("zensatec:iron_plate")))));
        assertEquals(RecipeIngredientRole.OUTPUT, layout.slot("result").role);
        // The result slot holds a stack of 2.
        assertEquals(2, layout.slot("result").stacks.get(0).m_41613_());

        // The first furnace entry is a smelting recipe, since those come first as checked above.
        ElectricFurnaceJeiRecipe smelt = JEI.recipes(ZensaTecJeiPlugin.ELECTRIC_FURNACE).get(0);
        layout = JEI.layout(ZensaTecJeiPlugin.ELECTRIC_FURNACE, smelt);
        assertEquals(List.of("input@56,17", "output@116,35"), layout.slots.stream().map(s -> s.name + "@" + s.x + "," + s.y).toList());
        // assertSame shows the layout hands over the recipe's own ingredient and output objects.
        assertSame(smelt.input(), layout.slot("input").ingredients.get(0));
        assertSame(smelt.output(), layout.slot("output").stacks.get(0));

        CrusherJeiRecipe crush = JEI.recipes(ZensaTecJeiPlugin.CRUSHING).get(0);
        layout = JEI.layout(ZensaTecJeiPlugin.CRUSHING, crush);
        // Crushing uses one input at 48,35 and one output at 124,35, the same positions as the
        // industrial center and result.
        assertEquals(List.of("input@48,35", "output@124,35"), layout.slots.stream().map(s -> s.name + "@" + s.x + "," + s.y).toList());
        assertSame(crush.output(), layout.slot("output").stacks.get(0));
    }

    @Test
    void withoutLevelNoRecipesUntilRuntimeRetryAndNoOpeningWithoutRuntime() {
        // The client level is kept so the finally block can put it back.
        ClientLevel clientLevel = Minecraft.m_91087_().f_91073_;
        // With the runtime gone, openIndustrialRecipes must not ask for any recipe type to be
        // shown.
        JEI.plugin.onRuntimeUnavailable();
        try {
            int shown = JEI.shownTypes.size();
            ZensaTecJeiPlugin.openIndustrialRecipes();
            assertEquals(shown, JEI.shownTypes.size());

            Minecraft.m_91087_().f_91073_ = null;
            // A new plugin run while the client has no level registers no recipes and hides none.
            JeiStandIn empty = JeiStandIn.run(new ZensaTecJeiPlugin());
            assertTrue(empty.recipes.isEmpty());
            assertTrue(empty.hidden.isEmpty());
            // Once a level is there, the runtime's arrival retries and hides the industrial recipes.
            Minecraft.m_91087_().f_91073_ = clientLevel;
            empty.runtimeAvailable();
            assertEquals(JEI.recipes(ZensaTecJeiPlugin.INDUSTRIAL_CRAFTING), empty.hidden(RecipeTypes.CRAFTING));
        } finally {
            // The level goes back and the shared plugin is taken through unavailable and then
            // available, so it ends with a runtime for the other tests.
            Minecraft.m_91087_().f_91073_ = clientLevel;
            JEI.plugin.onRuntimeUnavailable();
            JEI.runtimeAvailable();
        }
    }
}
