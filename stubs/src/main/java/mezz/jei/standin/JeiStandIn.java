// Stand-in of JEI's plugin runtime for this mod: only what the mod and the loader call.
package mezz.jei.standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.IRecipeManager;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import mezz.jei.api.runtime.IJeiRuntime;
import mezz.jei.api.runtime.IRecipesGui;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/** Calls a plugin as JEI does and records everything it hands over; one object plays every JEI service. */
public class JeiStandIn implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration,
        IRecipeTransferRegistration, IJeiHelpers, IGuiHelper, IJeiRuntime, IRecipeManager, IRecipesGui {

    /**
     * JEI's helper returns drawables that paint a texture region or an item; these records only
     * keep the arguments given to them, so nothing is ever drawn.
     */
    public record TextureDrawable(ResourceLocation texture, int u, int v, int width, int height) implements IDrawable {}
    public record ItemDrawable(ItemStack stack) implements IDrawable {}
    public record TransferHandler(Class<?> menuClass, MenuType<?> menuType, RecipeType<?> recipeType,
            int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {}

    /** One slot a category placed; ingredients and stacks as added. */
    public static final class Slot implements IRecipeSlotBuilder {
        public final RecipeIngredientRole role;
        public final int x, y;
        public String name;
        public final List<Ingredient> ingredients = new ArrayList<>();
        public final List<ItemStack> stacks = new ArrayList<>();

        Slot(RecipeIngredientRole role, int x, int y) { this.role = role; this.x = x; this.y = y; }

        @Override public IRecipeSlotBuilder setSlotName(String name) { this.name = name; return this; }
        @Override public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { ingredients.add(ingredient); return this; }
        @Override public IRecipeSlotBuilder addItemStack(ItemStack stack) { stacks.add(stack); return this; }
    }

    /** A layout builder a test can hand to a category's setRecipe and read back. */
    public static final class Layout implements IRecipeLayoutBuilder {
        public final List<Slot> slots = new ArrayList<>();

        @Override public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(role, x, y);
            slots.add(slot);
            return slot;
        }

        public Slot slot(String name) {
            return slots.stream().filter(s -> name.equals(s.name)).findFirst().orElse(null);
        }
    }

    public static final IFocusGroup NO_FOCUS = new IFocusGroup() {};

    public final IModPlugin plugin;
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public final List<TransferHandler> transferHandlers = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> hidden = new LinkedHashMap<>();
    public final List<List<RecipeType<?>>> shownTypes = new ArrayList<>();

    private JeiStandIn(IModPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Calls just these five plugin hooks, in this order, on one fresh object; JEI itself calls
     * more hooks than these while it loads plugins.
     */
    public static JeiStandIn run(IModPlugin plugin) {
        JeiStandIn jei = new JeiStandIn(plugin);
        plugin.registerCategories(jei);
        plugin.registerRecipes(jei);
        plugin.registerRecipeCatalysts(jei);
        plugin.registerRecipeTransferHandlers(jei);
        plugin.onRuntimeAvailable(jei);
        return jei;
    }

    /** Hands the runtime to the plugin again, as JEI does when it restarts. */
    public void runtimeAvailable() { plugin.onRuntimeAvailable(this); }

    @SuppressWarnings("unchecked")
    public <T> List<T> recipes(RecipeType<T> type) { return (List<T>) recipes.getOrDefault(type, List.of()); }

    @SuppressWarnings("unchecked")
    public <T> List<T> hidden(RecipeType<T> type) { return (List<T>) hidden.getOrDefault(type, List.of()); }

    @SuppressWarnings("unchecked")
    public <T> IRecipeCategory<T> category(RecipeType<T> type) {
        return (IRecipeCategory<T>) categories.stream().filter(c -> c.getRecipeType().equals(type)).findFirst().orElse(null);
    }

    /** The slots the type's category lays out for this recipe. */
    public <T> Layout layout(RecipeType<T> type, T recipe) {
        Layout layout = new Layout();
        category(type).setRecipe(layout, recipe, NO_FOCUS);
        return layout;
    }

    @Override public IJeiHelpers getJeiHelpers() { return this; }
    @Override public IGuiHelper getGuiHelper() { return this; }
    @Override public IRecipeManager getRecipeManager() { return this; }
    @Override public IRecipesGui getRecipesGui() { return this; }

    @Override public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(List.of(added)); }

    @Override public <T> void addRecipes(RecipeType<T> type, List<T> added) {
        recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added);
    }

    @Override public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) {
        for (RecipeType<?> type : types) catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(catalyst);
    }

    @Override public <C extends AbstractContainerMenu, R> void addRecipeTransferHandler(Class<? extends C> menuClass, MenuType<C> menuType,
            RecipeType<R> recipeType, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
        transferHandlers.add(new TransferHandler(menuClass, menuType, recipeType, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
    }

    @Override public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return new TextureDrawable(texture, u, v, width, height);
    }

    @Override public IDrawable createDrawableItemStack(ItemStack stack) {
        return new ItemDrawable(stack);
    }

    /**
     * JEI takes hidden recipes off its screens; here they are only recorded, each recipe at most
     * once per type, in the order first hidden.
     */
    @Override public <T> void hideRecipes(RecipeType<T> type, Collection<T> recipesToHide) {
        List<Object> list = hidden.computeIfAbsent(type, t -> new ArrayList<>());
        for (T recipe : recipesToHide) if (!list.contains(recipe)) list.add(recipe);
    }

    /**
     * JEI opens its recipe screen on these types; here each call only appends a copy of the list.
     */
    @Override public void showTypes(List<RecipeType<?>> types) { shownTypes.add(List.copyOf(types)); }
}
