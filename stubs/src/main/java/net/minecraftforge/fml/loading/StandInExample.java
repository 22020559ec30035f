// Stand-in of Forge's start command for this mod: boots the mod through the stand-in loader and prints what it registered.
package net.minecraftforge.fml.loading;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class StandInExample {
    public static void main(String[] args) {
        StandInLoader loader = StandInLoader.boot();
        String mod = StandInLoader.MOD_ID;

        System.out.println("== Registries (" + mod + " entries / all entries)");
        for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
            long own = registry.getKeys().stream().filter(id -> id.toString().startsWith(mod + ":")).count();
            System.out.printf("  %-28s %3d / %d%n", registry.getRegistryName(), own, registry.getKeys().size());
        }

        System.out.println("== Creative tabs");
        IForgeRegistry<CreativeModeTab> tabs = ForgeRegistries.registry(Registries.f_279569_);
        for (CreativeModeTab tab : tabs.getValues()) {
            System.out.println("  " + tabs.getKey(tab) + " \"" + tab.getDisplayName().getString() + "\" icon " + tab.getIconItem());
            for (ItemStack stack : tab.displayItems()) System.out.println("    " + stack);
        }

        System.out.println("== Screens bound (" + MenuScreens.bound().size() + ")");
        MenuScreens.bound().keySet().forEach(type -> System.out.println("  " + ForgeRegistries.MENU_TYPES.getKey(type)));

        System.out.println("== Entity renderers (" + loader.renderers.size() + ")");
        loader.renderers.keySet().forEach(type -> System.out.println("  " + ForgeRegistries.ENTITY_TYPES.getKey(type)));

        System.out.println("== Tool tiers, weakest first: " + TierSortingRegistry.getSortedTierNames());

        System.out.println("== Event subscribers: " + loader.subscribers.stream().map(Class::getName).toList());

        if (loader.jei == null) {
            System.out.println("== JEI not loaded");
            return;
        }
        System.out.println("== JEI categories (" + loader.jei.categories.size() + ")");
        for (IRecipeCategory<?> category : loader.jei.categories) {
            RecipeType<?> type = category.getRecipeType();
            System.out.println("  " + type.uid() + " \"" + category.getTitle().getString() + "\": "
                    + loader.jei.recipes(type).size() + " recipes, catalysts " + loader.jei.catalysts.getOrDefault(type, java.util.List.of()));
        }
        System.out.println("  transfer handlers: " + loader.jei.transferHandlers.size());
    }
}
