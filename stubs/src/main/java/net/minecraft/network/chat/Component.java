// Stand-in of Minecraft's Component for this mod: only what the mod and the loader call.
package net.minecraft.network.chat;

public interface Component {
}
