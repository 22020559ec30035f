// Stand-in of Forge's Capability for this mod: only what the mod and the loader call.
package net.minecraftforge.common.capabilities;

/** A capability is compared by identity; the name is for printing. */
public class Capability<T> {
    private final String name;

    Capability(String name) { this.name = name; }

    @Override
    public String toString() { return "Capability[" + name + "]"; }
}
