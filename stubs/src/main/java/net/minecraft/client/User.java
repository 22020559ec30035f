// Stand-in of Minecraft's User for this mod: only what the mod and the loader call.
package net.minecraft.client;

public class User {
    private final String name;

    public User(String name) { this.name = name; }

    public String m_92546_() { return name; }
}
