// Stand-in of Minecraft's SimpleContainer for this mod: only what the mod and the loader call.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;

    public SimpleContainer(int size) {
        items = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    public SimpleContainer(ItemStack... stacks) {
        this(stacks.length);
        for (int i = 0; i < stacks.length; i++) items.set(i, stacks[i]);
    }

    @Override public int m_6643_() { return items.size(); }

    @Override public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }

    @Override public ItemStack m_7407_(int slot, int amount) { return ContainerHelper.m_18969_(items, slot, amount); }

    @Override public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(items, slot); }

    @Override public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        if (!stack.m_41619_() && stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
    }

    /**
     * Does nothing, and m_6836_ never calls it; Minecraft's SimpleContainer calls its listeners on
     * each change.
     */
    @Override public void m_6596_() { }
}
