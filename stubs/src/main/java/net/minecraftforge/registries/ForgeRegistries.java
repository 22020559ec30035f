// Stand-in of Forge's ForgeRegistries for this mod: only what the mod and the loader call.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import java.util.List;
import java.util.Map;

/**
 * The registries the mod uses. Vanilla's creative tab registry is not a Forge one: it is reached
 * through {@link #registry(ResourceKey)} with {@code Registries.f_279569_}. {@link #all()} lists
 * every registry in the order the loader fires their RegisterEvents (blocks before items).
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = make("block");
    public static final IForgeRegistry<Item> ITEMS = make("item");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make("block_entity_type");
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make("menu");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event");
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = make("recipe_serializer");
    private static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = make("creative_mode_tab");

    private static final Map<ResourceKey<?>, IForgeRegistry<?>> BY_KEY = Map.of(Registries.f_279569_, CREATIVE_MODE_TABS);

    private static <V> IForgeRegistry<V> make(String name) {
        return new StandInRegistry<>(new ResourceLocation(name));
    }

    /** The registry behind a vanilla registry key (only the creative tab one is used). */
    @SuppressWarnings("unchecked")
    public static <T> IForgeRegistry<T> registry(ResourceKey<? extends Registry<T>> key) {
        IForgeRegistry<?> registry = BY_KEY.get(key);
        if (registry == null) throw new IllegalArgumentException("No stand-in registry for " + key);
        return (IForgeRegistry<T>) registry;
    }

    public static List<IForgeRegistry<?>> all() {
        return List.of(BLOCKS, ITEMS, BLOCK_ENTITY_TYPES, MENU_TYPES, ENTITY_TYPES, SOUND_EVENTS, RECIPE_SERIALIZERS, CREATIVE_MODE_TABS);
    }
}
