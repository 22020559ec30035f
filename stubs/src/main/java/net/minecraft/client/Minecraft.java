// Stand-in of Minecraft's Minecraft for this mod: only what the mod and the loader call.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font f_91062_ = new Font();
    public ClientLevel f_91073_;
    private User user = new User("Dev");

    /**
     * The user is always named Dev here; Minecraft's comes from launch arguments.
     */
    public static Minecraft m_91087_() { return INSTANCE; }

    public User m_91094_() { return user; }
}
