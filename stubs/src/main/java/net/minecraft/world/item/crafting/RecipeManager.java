// Stand-in of Minecraft's RecipeManager for this mod: only what the mod and the loader call.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RecipeManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(RecipeManager.class);
    private static final Pattern RECIPE_FILE = Pattern.compile("data/([^/]+)/recipes/(.+)\\.json");

    private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    /** Loads every data/<ns>/recipes/**.json on the classpath, in id order, through the serializer its "type" names. */
    public RecipeManager() {
        Map<ResourceLocation, JsonObject> files = new TreeMap<>();
        StandInLoader.forEachResource("data", (name, file) -> {
            Matcher m = RECIPE_FILE.matcher(name);
            if (!m.matches()) return;
            try (Reader reader = Files.newBufferedReader(file)) {
                files.put(new ResourceLocation(m.group(1), m.group(2)), JsonParser.parseReader(reader).getAsJsonObject());
            }
        });
        files.forEach((id, json) -> {
            RecipeSerializer<?> serializer = json.has("type")
                    ? ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString())) : null;
            // A missing or unregistered type is skipped with no log line, whereas Minecraft logs
            // it as a parsing error.
            if (serializer == null) return;
            try {
                // No Forge conditions are checked before the serializer reads the file.
                recipes.put(id, serializer.m_6729_(id, json));
            } catch (RuntimeException e) {
                LOGGER.warn("Skipping recipe {}: {}", id, e.getMessage());
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> found = new ArrayList<>();
        for (Recipe<?> recipe : recipes.values()) {
            if (recipe.getType() == type) found.add((T) recipe);
        }
        return found;
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return this.<C, T>m_44013_(type).stream().filter(recipe -> recipe.m_5818_(container, level)).findFirst();
    }

    public Optional<Recipe<?>> byId(ResourceLocation id) {
        return Optional.ofNullable(recipes.get(id));
    }
}
