// Stand-in of Minecraft's TagKey for this mod: only what the mod and the loader call.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

/** A named tag that holds its own members: fill {@link #members()} to put a value in the tag. */
public class TagKey<T> {
    private final ResourceLocation location;
    private final Set<T> members = new HashSet<>();

    /**
     * Equal only to itself here; Minecraft's TagKey equals by registry and id.
     */
    public TagKey(ResourceLocation location) {
        this.location = location;
    }

    /** The tag's members, mutable. */
    public Set<T> members() { return members; }

    public boolean contains(T value) { return members.contains(value); }

    @Override public String toString() { return "TagKey[" + location + "]"; }
}
