// Stand-in of Minecraft's TransientCraftingContainer for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;
import net.minecraft.core.NonNullList;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

/** The grid of a crafting menu; every change tells the menu (slotsChanged). */
public class TransientCraftingContainer implements CraftingContainer {
    private final NonNullList<ItemStack> items;
    private final int width, height;
    private final AbstractContainerMenu menu;

    public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
        this.menu = menu;
        this.width = width;
        this.height = height;
        items = NonNullList.m_122780_(width * height, ItemStack.f_41583_);
    }

    @Override public int getWidth() { return width; }

    @Override public int getHeight() { return height; }

    @Override public int m_6643_() { return items.size(); }

    @Override public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }

    @Override public ItemStack m_7407_(int slot, int amount) {
        ItemStack taken = ContainerHelper.m_18969_(items, slot, amount);
        if (!taken.m_41619_()) menu.m_6199_(this);
        return taken;
    }

    @Override public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(items, slot); }

    @Override public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        menu.m_6199_(this);
    }

    @Override public void m_6596_() { }

    @Override public void m_6211_() { items.clear(); }
}
