// Stand-in of Minecraft's TransientCraftingContainer for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

/** The grid of a crafting menu; every change tells the menu (slotsChanged). */
public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
    private final int width, height;
    private final AbstractContainerMenu menu;

    public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
        super(width * height);
        this.menu = menu;
        this.width = width;
        this.height = height;
    }

    @Override public int getWidth() { return width; }

    @Override public int getHeight() { return height; }

    @Override public ItemStack m_7407_(int slot, int amount) {
        ItemStack taken = super.m_7407_(slot, amount);
        if (!taken.m_41619_()) menu.m_6199_(this);
        return taken;
    }

    @Override public void m_6836_(int slot, ItemStack stack) {
        super.m_6836_(slot, stack);
        menu.m_6199_(this);
    }
}
