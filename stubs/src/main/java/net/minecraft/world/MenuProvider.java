// Stand-in of Minecraft's MenuProvider for this mod: only what the mod and the loader call.
package net.minecraft.world;
import net.minecraft.world.inventory.MenuConstructor;

public interface MenuProvider extends MenuConstructor {
}
