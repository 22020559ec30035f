// Stand-in of Minecraft's MutableComponent for this mod: only what the mod and the loader call.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override public String getString() { return text; }

    @Override public boolean equals(Object o) {
        return o instanceof MutableComponent c && c.translatable == translatable && c.text.equals(text);
    }

    @Override public int hashCode() { return text.hashCode() * 2 + (translatable ? 1 : 0); }

    @Override public String toString() { return (translatable ? "translatable:" : "literal:") + text; }
}
