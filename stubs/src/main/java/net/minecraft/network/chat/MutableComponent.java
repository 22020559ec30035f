// Stand-in of Minecraft's MutableComponent for this mod: only what the mod and the loader call.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;

    MutableComponent(String text) { this.text = text; }

    @Override public String getString() { return text; }
}
