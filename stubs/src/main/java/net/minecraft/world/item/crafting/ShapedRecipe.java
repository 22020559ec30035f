// Stand-in of Minecraft's ShapedRecipe for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShapedRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    private final int width;
    private final int height;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;

    /** {@code ingredients} holds width * height cells, row by row. */
    public ShapedRecipe(ResourceLocation id, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.result = result;
    }

    /** True when the pattern fits at some offset of the grid, every other cell being empty. */
    @Override
    public boolean m_5818_(Container container, Level level) {
        if (!(container instanceof CraftingContainer grid)) return false;
        for (int x = 0; x <= grid.getWidth() - width; x++) {
            for (int y = 0; y <= grid.getHeight() - height; y++) {
                // There is no mirrored check, unlike Minecraft, which also accepts the pattern
                // flipped left to right.
                if (matchesAt(grid, x, y)) return true;
            }
        }
        return false;
    }

    private boolean matchesAt(CraftingContainer grid, int offsetX, int offsetY) {
        for (int x = 0; x < grid.getWidth(); x++) {
            for (int y = 0; y < grid.getHeight(); y++) {
                int px = x - offsetX, py = y - offsetY;
                Ingredient cell = px >= 0 && py >= 0 && px < width && py < height ? ingredients.get(py * width + px) : Ingredient.f_43901_;
                if (!cell.test(grid.m_8020_(y * grid.getWidth() + x))) return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return width >= this.width && height >= this.height;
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
        return RecipeSerializer.f_44076_;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return ingredients;
    }

    public int m_44220_() {
        return width;
    }

    public int m_44221_() {
        return height;
    }

    /** Reads {"item": id, "count": n}; count defaults to 1. */
    public static ItemStack itemStackFromJson(JsonObject json) {
        return new ItemStack(Ingredient.item(json.get("item").getAsString()), json.has("count") ? json.get("count").getAsInt() : 1);
    }

    /** Reads the vanilla shaped format; blank outer rows and columns of the pattern are dropped. */
    public static class Serializer implements RecipeSerializer<ShapedRecipe> {
        @Override
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            Map<Character, Ingredient> key = new HashMap<>();
            key.put(' ', Ingredient.f_43901_);
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("key").entrySet()) {
                // Only the first character of any key is taken, and a key named with a space
                // replaces the blank. Minecraft rejects keys longer than one character and the
                // reserved space.
                key.put(entry.getKey().charAt(0), Ingredient.fromJson(entry.getValue()));
            }
            List<String> rows = new ArrayList<>();
            json.getAsJsonArray("pattern").forEach(row -> rows.add(row.getAsString()));
            int top = rows.size(), bottom = -1, left = Integer.MAX_VALUE, right = -1;
            for (int y = 0; y < rows.size(); y++) {
                String row = rows.get(y);
                for (int x = 0; x < row.length(); x++) {
                    if (row.charAt(x) == ' ') continue;
                    top = Math.min(top, y);
                    bottom = y;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
            if (bottom < 0) throw new JsonParseException("Empty pattern in " + id);
            int width = right - left + 1, height = bottom - top + 1;
            NonNullList<Ingredient> cells = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
            for (int y = 0; y < height; y++) {
                String row = rows.get(top + y);
                for (int x = 0; x < width; x++) {
                    // Short rows are padded with blanks, and keys the pattern never uses are
                    // ignored. Minecraft throws on rows of unequal width, on unused keys and on
                    // patterns larger than three by three.
                    char symbol = left + x < row.length() ? row.charAt(left + x) : ' ';
                    Ingredient cell = key.get(symbol);
                    if (cell == null) throw new JsonParseException("Undefined symbol '" + symbol + "' in " + id);
                    cells.set(y * width + x, cell);
                }
            }
            return new ShapedRecipe(id, width, height, cells, itemStackFromJson(json.getAsJsonObject("result")));
        }

        @Override
        public ShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            throw new UnsupportedOperationException("the stand-in has no networking");
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, ShapedRecipe recipe) {
            throw new UnsupportedOperationException("the stand-in has no networking");
        }
    }
}
