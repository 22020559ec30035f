// Stand-in of Minecraft's MenuType for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;

public class MenuType<T extends AbstractContainerMenu> {
    private final MenuSupplier<T> supplier;

    public MenuType(MenuSupplier<T> supplier, FeatureFlagSet flags) { this.supplier = supplier; }

    /** The client-side menu, as made when the open-screen packet arrives. */
    public T create(int id, Inventory inventory) { return supplier.create(id, inventory); }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int id, Inventory inventory);
    }
}
