// Stand-in of Minecraft's DimensionDataStorage for this mod: only what the mod and the loader call.
package net.minecraft.world.level.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Saved data by name. save() writes the dirty entries into the stored tag (one entry per name, as the
 * game keeps one file per name) and returns a copy of it; load(tag) replaces the store and forgets the
 * live data, so the next m_164861_ reads it back through the mod's load function.
 */
public class DimensionDataStorage {
    private final Map<String, SavedData> live = new LinkedHashMap<>();
    private CompoundTag stored = new CompoundTag();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        SavedData data = live.get(name);
        if (data == null) {
            data = stored.m_128441_(name) ? load.apply(stored.m_128469_(name).m_128469_("data")) : create.get();
            live.put(name, data);
        }
        return (T) data;
    }

    public CompoundTag save() {
        live.forEach((name, data) -> {
            if (!data.isDirty()) return;
            CompoundTag file = new CompoundTag();
            file.m_128365_("data", data.m_7176_(new CompoundTag()));
            stored.m_128365_(name, file);
            data.setDirty(false);
        });
        return stored.copy();
    }

    public void load(CompoundTag tag) {
        live.clear();
        stored = tag.copy();
    }
}
