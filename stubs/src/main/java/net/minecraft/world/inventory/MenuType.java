// Stand-in of Minecraft's MenuType for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {

    public interface MenuSupplier<T extends AbstractContainerMenu> {
    }
}
