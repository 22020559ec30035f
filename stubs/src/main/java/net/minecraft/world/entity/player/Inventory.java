// Stand-in of Minecraft's Inventory for this mod: only what the mod and the loader call.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

/** The 36 main slots: 0-8 hotbar, 9-35 the rest. */
public class Inventory implements net.minecraft.world.Container {
    /**
     * Only 36 slots, unlike Minecraft, whose inventory also holds armor and offhand, 41 in all.
     */
    public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final Player f_35978_;
    public int selected;

    public Inventory(Player player) { f_35978_ = player; }

    public ItemStack getSelected() { return items.get(selected); }

    /** Merges into same-item stacks, then fills the first empty slot; the stack keeps what did not fit. True when all of it went in. */
    public boolean add(ItemStack stack) {
        if (stack.m_41619_()) return false;
        if (stack.m_41741_() > 1 && !(stack.m_41763_() && stack.m_41773_() > 0)) {
            for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
                ItemStack there = items.get(i);
                if (there.m_41619_() || !ItemStack.m_150942_(stack, there)) continue;
                int add = Math.min(Math.min(m_6893_(), there.m_41741_()) - there.m_41613_(), stack.m_41613_());
                if (add <= 0) continue;
                there.m_41769_(add);
                stack.m_41774_(add);
            }
        }
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            if (!items.get(i).m_41619_()) continue;
            items.set(i, stack.m_41777_());
            stack.m_41764_(0);
        }
        return stack.m_41619_();
    }

    /** Adds the stack; the player drops what does not fit. */
    public void placeItemBackInInventory(ItemStack stack) {
        if (!add(stack) && !stack.m_41619_()) f_35978_.m_36176_(ContainerHelper.split(stack, stack.m_41613_()), false);
    }

    @Override public int m_6643_() { return items.size(); }

    @Override public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }

    @Override public ItemStack m_7407_(int slot, int amount) { return ContainerHelper.m_18969_(items, slot, amount); }

    @Override public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(items, slot); }

    @Override public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }

    @Override public void m_6596_() { }
}
