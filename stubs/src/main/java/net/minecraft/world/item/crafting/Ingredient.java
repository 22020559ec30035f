// Stand-in of Minecraft's Ingredient for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Ingredient implements java.util.function.Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);

    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        // Empty stacks are kept, so air gives a non-empty ingredient; Minecraft filters them out
        // first.
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    /** Reads {"item": id} or an array of those. */
    public static Ingredient fromJson(JsonElement json) {
        List<ItemLike> items = new ArrayList<>();
        for (JsonElement value : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            JsonObject object = value.getAsJsonObject();
            if (!object.has("item")) throw new JsonParseException("Only item ingredients are supported: " + object);
            items.add(item(object.get("item").getAsString()));
        }
        return m_43929_(items.toArray(ItemLike[]::new));
    }

    static Item item(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonParseException("Unknown item '" + id + "'");
        return item;
    }

    public boolean m_43947_() {
        return items.length == 0;
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        for (ItemStack item : items) {
            if (stack.m_150930_(item.m_41720_())) return true;
        }
        return false;
    }
}
