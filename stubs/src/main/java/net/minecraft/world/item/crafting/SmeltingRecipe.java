// Stand-in of Minecraft's SmeltingRecipe for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SmeltingRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;

    /**
     * The recipe keeps only an id, one ingredient and a result. Vanilla's smelting recipe also
     * carries a group, a book category, experience and a cooking time.
     */
    public SmeltingRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result) {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
    }

    /** Matches on the container's first slot. */
    @Override
    public boolean m_5818_(Container container, Level level) {
        return ingredient.test(container.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return result;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.SMELTING_RECIPE;
    }

    @Override
    public RecipeType<?> getType() {
        return RecipeType.f_44108_;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        NonNullList<Ingredient> list = NonNullList.m_122780_(1, Ingredient.f_43901_);
        list.set(0, ingredient);
        return list;
    }

    /** Reads the vanilla smelting format; "result" is an item id or {"item", "count"}. */
    public static class Serializer implements RecipeSerializer<SmeltingRecipe> {
        @Override
        public SmeltingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            JsonElement result = json.get("result");
            ItemStack stack = result.isJsonObject() ? ShapedRecipe.itemStackFromJson(result.getAsJsonObject())
                    : new ItemStack(Ingredient.item(result.getAsString()));
            // Only "result" and "ingredient" are read. Vanilla also reads "group", "category",
            // "experience" and "cookingtime".
            return new SmeltingRecipe(id, Ingredient.fromJson(json.get("ingredient")), stack);
        }

        /**
         * Both network methods throw here, whereas vanilla reads the recipe from the buffer and
         * writes it back.
         */
        @Override
        public SmeltingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            throw new UnsupportedOperationException("the stand-in has no networking");
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, SmeltingRecipe recipe) {
            throw new UnsupportedOperationException("the stand-in has no networking");
        }
    }
}
