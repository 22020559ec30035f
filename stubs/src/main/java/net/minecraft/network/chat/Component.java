// Stand-in of Minecraft's Component for this mod: only what the mod and the loader call.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }

    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }

    /** The plain text: a literal's text, or a translatable's key (no language is loaded). */
    String getString();
}
