// Stand-in of Forge's ModList for this mod: only what the mod and the loader call.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    /**
     * A fixed set; Forge reports the mods actually present.
     */
    private final Set<String> loaded = new HashSet<>(Set.of("minecraft", "forge", "zensatec", "jei"));

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return loaded.contains(modId); }

    /** Plain switch for tests (e.g. run without JEI). */
    public void setLoaded(String modId, boolean isLoaded) {
        if (isLoaded) loaded.add(modId); else loaded.remove(modId);
    }
}
