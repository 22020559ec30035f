// Stand-in of Minecraft's MenuScreens for this mod: only what the mod and the loader call.
package net.minecraft.client.gui.screens;

public class MenuScreens {

    public interface ScreenConstructor<T extends net.minecraft.world.inventory.AbstractContainerMenu, U extends net.minecraft.client.gui.screens.Screen> {
    }
}
