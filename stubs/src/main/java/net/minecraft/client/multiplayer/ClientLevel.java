// Stand-in of Minecraft's ClientLevel for this mod: only what the mod and the loader call.
package net.minecraft.client.multiplayer;

import net.minecraft.world.item.crafting.RecipeManager;

public class ClientLevel extends net.minecraft.world.level.Level {
    public ClientLevel(RecipeManager recipes) {
        super(true, recipes, 0);
    }
}
