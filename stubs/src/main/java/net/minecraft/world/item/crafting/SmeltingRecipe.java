// Stand-in of Minecraft's SmeltingRecipe for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class SmeltingRecipe extends AbstractCookingRecipe {
    public SmeltingRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result) {
        super(RecipeType.f_44108_, id, group, ingredient, result);
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.SMELTING_RECIPE;
    }

    /** Reads the vanilla smelting format; "result" is an item id or {"item", "count"}. */
    public static class Serializer implements RecipeSerializer<SmeltingRecipe> {
        @Override
        public SmeltingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            JsonElement result = json.get("result");
            ItemStack stack = result.isJsonObject() ? ShapedRecipe.itemStackFromJson(result.getAsJsonObject())
                    : new ItemStack(Ingredient.item(result.getAsString()));
            return new SmeltingRecipe(id, ShapedRecipe.string(json, "group", ""), Ingredient.fromJson(json.get("ingredient")), stack);
        }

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
