/*
 * Connects the mod's machines to JEI. JEI calls the register methods to set up three recipe types,
 * their categories, catalysts and transfer handlers, and calls the runtime callbacks as its
 * runtime becomes available or goes away. Recipe lists come from the client's recipe manager for
 * industrial and smelting recipes, from AbstractCrusherBlockEntity's crushing table, and from a
 * fixed set of electric furnace extras. Static fields hold the runtime and the collected
 * industrial recipes. These are shared by registerRecipes, by onRuntimeAvailable (which hides
 * those recipes from the crafting type) and by openIndustrialRecipes.
 */
package com.ZensaTec.Compat.jei;

import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModBlocks.crusher.AbstractCrusherBlockEntity;
import com.ZensaTec.ModItems.ModItems;
import com.ZensaTec.ModMenu.AdvancedCrusherMenu;
import com.ZensaTec.ModMenu.BasicCrusherMenu;
import com.ZensaTec.ModMenu.ElectricFurnaceMenu;
import com.ZensaTec.ModMenu.EliteCrusherMenu;
import com.ZensaTec.ModMenu.IndustrialWorkbenchMenu;
import com.ZensaTec.ModMenu.ModMenuTypes;
import com.ZensaTec.ModRecipe.IndustrialShapedRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

@JeiPlugin
public final class ZensaTecJeiPlugin implements IModPlugin {
    public static final ResourceLocation UID = new ResourceLocation("zensatec", "jei_plugin");

    /**
     * Each type constant is shared with its category's getRecipeType and with the addRecipes,
     * catalyst and transfer calls below; the id strings must stay distinct within the zensatec
     * namespace.
     */
    public static final RecipeType<IndustrialShapedRecipe> INDUSTRIAL_CRAFTING =
        RecipeType.create("zensatec", "industrial_crafting", IndustrialShapedRecipe.class);
    public static final RecipeType<ElectricFurnaceJeiRecipe> ELECTRIC_FURNACE =
        RecipeType.create("zensatec", "electric_furnace", ElectricFurnaceJeiRecipe.class);
    public static final RecipeType<CrusherJeiRecipe> CRUSHING =
        RecipeType.create("zensatec", "crushing", CrusherJeiRecipe.class);

    /**
     * Set only while JEI's runtime is available; openIndustrialRecipes does nothing while this is
     * null.
     */
    private static IJeiRuntime runtime;
    /**
     * Starts as an empty immutable list and is reset to one in onRuntimeUnavailable, so the
     * isEmpty checks never meet null.
     */
    private static List<IndustrialShapedRecipe> industrialRecipes = List.of();

    @Override
    public @NotNull ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();
        registration.addRecipeCategories(
            new IndustrialWorkbenchJeiCategory(guiHelper),
            new ElectricFurnaceJeiCategory(guiHelper),
            new CrusherJeiCategory(guiHelper)
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Both the recipe manager and the registry access are read from f_91073_, so when it is
        // null no recipes of any type are registered and industrialRecipes keeps its value;
        // onRuntimeAvailable retries the industrial list later.
        if (minecraft.f_91073_ == null) {
            return;
        }

        RecipeManager recipeManager = minecraft.f_91073_.m_7465_();
        RegistryAccess registryAccess = minecraft.f_91073_.m_9598_();
        // The list is stored as well as registered, so onRuntimeAvailable can hide the same recipe
        // objects from the crafting type.
        industrialRecipes = getIndustrialRecipes(recipeManager);
        registration.addRecipes(INDUSTRIAL_CRAFTING, industrialRecipes);
        registration.addRecipes(ELECTRIC_FURNACE, getElectricFurnaceRecipes(recipeManager, registryAccess));
        registration.addRecipes(CRUSHING, getCrusherRecipes());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.INDUSTRIAL_WORKBENCH.get()), INDUSTRIAL_CRAFTING);
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.ELECTRIC_FURNACE.get()), ELECTRIC_FURNACE);
        // All three crusher tiers are catalysts for the single CRUSHING type, so they share one
        // recipe list.
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.BASIC_CRUSHER.get()), CRUSHING);
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.ADVANCED_CRUSHER.get()), CRUSHING);
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.ELITE_CRUSHER.get()), CRUSHING);
    }

    @Override
    public void registerRecipeTransferHandlers(IRecipeTransferRegistration registry) {
        // Arguments: first recipe slot, recipe slot count, first inventory slot, inventory slot count
        registry.addRecipeTransferHandler(
            IndustrialWorkbenchMenu.class,
            ModMenuTypes.INDUSTRIAL_WORKBENCH_MENU.get(),
            INDUSTRIAL_CRAFTING,
            1,
            5,
            6,
            36
        );
        // For the workbench above, recipe slots are menu slots 1 to 5 and the inventory is slots 6
        // to 41 (6 + 36 - 1). Each machine below uses slot 0 as its single recipe slot and slots 2
        // to 37 as inventory, leaving slot 1 outside both ranges. These numbers must follow the
        // slot order each menu class adds, and must change with it.
        registry.addRecipeTransferHandler(
            ElectricFurnaceMenu.class,
            ModMenuTypes.ELECTRIC_FURNACE_MENU.get(),
            ELECTRIC_FURNACE,
            0,
            1,
            2,
            36
        );
        registry.addRecipeTransferHandler(
            BasicCrusherMenu.class,
            ModMenuTypes.BASIC_CRUSHER_MENU.get(),
            CRUSHING,
            0,
            1,
            2,
            36
        );
        registry.addRecipeTransferHandler(
            AdvancedCrusherMenu.class,
            ModMenuTypes.ADVANCED_CRUSHER_MENU.get(),
            CRUSHING,
            0,
            1,
            2,
            36
        );
        registry.addRecipeTransferHandler(
            EliteCrusherMenu.class,
            ModMenuTypes.ELITE_CRUSHER_MENU.get(),
            CRUSHING,
            0,
            1,
            2,
            36
        );
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
        runtime = jeiRuntime;

        // The list is empty here if registerRecipes returned early or found no industrial recipes,
        // so it is read again from f_91073_ when that field is now present.
        if (industrialRecipes.isEmpty()) {
            Minecraft minecraft = Minecraft.m_91087_();
            if (minecraft.f_91073_ != null) {
                industrialRecipes = getIndustrialRecipes(minecraft.f_91073_.m_7465_());
            }
        }

        // Industrial recipes are crafting recipes too; keep them out of the vanilla crafting category
        if (!industrialRecipes.isEmpty()) {
            // Each recipe is cast to CraftingRecipe only to match the list type that hideRecipes
            // takes for RecipeTypes.CRAFTING.
            List<CraftingRecipe> vanillaCategoryCopies = industrialRecipes.stream()
                .map(recipe -> (CraftingRecipe) recipe)
                .toList();
            jeiRuntime.getRecipeManager().hideRecipes(RecipeTypes.CRAFTING, vanillaCategoryCopies);
        }
    }

    @Override
    public void onRuntimeUnavailable() {
        // Clearing both fields makes openIndustrialRecipes do nothing, and lets the next
        // onRuntimeAvailable rebuild the industrial list if registerRecipes has not refilled it.
        runtime = null;
        industrialRecipes = List.of();
    }

    /**
     * Opens JEI's recipe view on the industrial crafting type, or does nothing if no runtime is
     * held.
     */
    public static void openIndustrialRecipes() {
        if (runtime == null) {
            return;
        }

        runtime.getRecipesGui().showTypes(List.of(INDUSTRIAL_CRAFTING));
    }

    private static List<IndustrialShapedRecipe> getIndustrialRecipes(RecipeManager recipeManager) {
        // Lists recipes of type f_44107_ and keeps only the IndustrialShapedRecipe instances;
        // toList makes the result unmodifiable.
        return recipeManager.m_44013_(net.minecraft.world.item.crafting.RecipeType.f_44107_).stream()
            .filter(IndustrialShapedRecipe.class::isInstance)
            .map(IndustrialShapedRecipe.class::cast)
            .toList();
    }

    private static List<ElectricFurnaceJeiRecipe> getElectricFurnaceRecipes(RecipeManager recipeManager, RegistryAccess registryAccess) {
        List<ElectricFurnaceJeiRecipe> recipes = new ArrayList<>();
        // A smelting recipe is shown only if m_7527_ has at least one entry and m_41619_ on its
        // output is false; only the first entry becomes the input, and the stored output is the
        // m_41777_ copy.
        for (SmeltingRecipe recipe : recipeManager.m_44013_(net.minecraft.world.item.crafting.RecipeType.f_44108_)) {
            if (recipe.m_7527_().isEmpty()) {
                continue;
            }

            ItemStack output = recipe.m_8043_(registryAccess);
            if (output.m_41619_()) {
                continue;
            }

            recipes.add(new ElectricFurnaceJeiRecipe(recipe.m_6423_(), recipe.m_7527_().get(0), output.m_41777_()));
        }
        // Fixed entries are appended after the smelting-derived ones, each with its own count: for
        // example, coal_to_coke shows 2 COKE and steel_blend_to_steel_ingot shows 4 STEEL_INGOT.
        addElectricRecipe(recipes, "coal_to_coke", Ingredient.m_43929_(Items.f_42413_), ModItems.COKE, 2);
        addElectricRecipe(recipes, "charcoal_to_coke", Ingredient.m_43929_(Items.f_42414_), ModItems.COKE, 2);
        addElectricRecipe(recipes, "steel_blend_to_steel_ingot", Ingredient.m_43929_(ModItems.STEEL_BLEND.get()), ModItems.STEEL_INGOT, 4);
        addElectricRecipe(recipes, "raw_chromium_to_chromium_ingot", Ingredient.m_43929_(ModItems.RAW_CHROMIUM.get()), ModItems.CHROMIUM_INGOT, 1);
        addElectricRecipe(recipes, "raw_tungsten_to_tungsten_ingot", Ingredient.m_43929_(ModItems.RAW_TUNGSTEN.get()), ModItems.TUNGSTEN_INGOT, 1);
        addElectricRecipe(recipes, "chrome_steel_blend_to_ingot", Ingredient.m_43929_(ModItems.CHROME_STEEL_BLEND.get()), ModItems.CHROME_STEEL_INGOT, 1);
        addElectricRecipe(recipes, "chrome_copper_blend_to_ingot", Ingredient.m_43929_(ModItems.CHROME_COPPER_BLEND.get()), ModItems.CHROME_COPPER_INGOT, 1);
        addElectricRecipe(recipes, "high_speed_steel_blend_to_ingot", Ingredient.m_43929_(ModItems.HIGH_SPEED_STEEL_BLEND.get()), ModItems.HIGH_SPEED_STEEL_INGOT, 1);
        // Returned as an unmodifiable copy, so the registered list cannot change later.
        return List.copyOf(recipes);
    }

    /**
     * output.get() is called here, so each RegistryObject must already be resolved by the time
     * recipes are registered.
     */
    private static void addElectricRecipe(
        List<ElectricFurnaceJeiRecipe> recipes,
        String path,
        Ingredient input,
        RegistryObject<Item> output,
        int count
    ) {
        // Example: path "coal_to_coke" gives the id zensatec:electric_furnace/coal_to_coke.
        recipes.add(new ElectricFurnaceJeiRecipe(
            new ResourceLocation("zensatec", "electric_furnace/" + path),
            input,
            new ItemStack(output.get(), count)
        ));
    }

    private static List<CrusherJeiRecipe> getCrusherRecipes() {
        List<CrusherJeiRecipe> recipes = new ArrayList<>();
        // Entries are sorted by their input id string before conversion, so the JEI order does not
        // depend on the map's iteration order.
        AbstractCrusherBlockEntity.getCrushingRecipes().entrySet().stream()
            .sorted(Map.Entry.comparingByKey())
            .forEach(entry -> addCrusherRecipe(recipes, entry.getKey(), entry.getValue()));
        return List.copyOf(recipes);
    }

    private static void addCrusherRecipe(List<CrusherJeiRecipe> recipes, String inputItemId, AbstractCrusherBlockEntity.CrushingResult result) {
        // Both ids are parsed from the table's strings; ResourceLocation puts an id without a
        // namespace in the minecraft namespace and throws on a malformed one.
        ResourceLocation inputId = new ResourceLocation(inputItemId);
        ResourceLocation outputId = new ResourceLocation(result.outputItemId());
        Item inputItem = ForgeRegistries.ITEMS.getValue(inputId);
        Item outputItem = ForgeRegistries.ITEMS.getValue(outputId);
        // An entry whose input or output resolves to null or to Items.f_41852_ is dropped without
        // error, so one unresolvable id removes only that entry.
        if (inputItem == null || inputItem == Items.f_41852_ || outputItem == null || outputItem == Items.f_41852_) {
            return;
        }

        // Slashes are flattened so the id keeps one level under crusher/. For example, the input
        // path "ore/tin" becomes zensatec:crusher/ore_tin.
        String recipePath = inputId.m_135815_().replace('/', '_');
        // The id takes only the input path, not its namespace, and the output stack holds
        // result.outputCount() items.
        recipes.add(new CrusherJeiRecipe(
            new ResourceLocation("zensatec", "crusher/" + recipePath),
            Ingredient.m_43929_(inputItem),
            new ItemStack(outputItem, result.outputCount())
        ));
    }
}
