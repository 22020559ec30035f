// Stand-in of Minecraft's MinecraftServer for this mod: only what the mod and the loader call.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;

/** The server: its recipes (loaded from the classpath) and its one overworld. */
public class MinecraftServer {
    private final RecipeManager recipes;
    private final ServerLevel overworld;

    public MinecraftServer() {
        this.recipes = new RecipeManager();
        this.overworld = new ServerLevel(this, 0L);
    }

    public ServerLevel m_129783_() { return overworld; }

    public RecipeManager m_129894_() { return recipes; }
}
