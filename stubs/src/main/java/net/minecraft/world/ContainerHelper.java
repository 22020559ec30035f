// Stand-in of Minecraft's ContainerHelper for this mod: only what the mod and the loader call.
package net.minecraft.world;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static ItemStack m_18966_(List<ItemStack> items, int index) {
        return index >= 0 && index < items.size() && !items.get(index).m_41619_() ? items.set(index, ItemStack.f_41583_) : ItemStack.f_41583_;
    }

    public static ItemStack m_18969_(List<ItemStack> items, int index, int amount) {
        if (index < 0 || index >= items.size() || amount <= 0 || items.get(index).m_41619_()) return ItemStack.f_41583_;
        return split(items.get(index), amount);
    }

    /** Takes up to n items off the stack into a new stack. */
    public static ItemStack split(ItemStack stack, int n) {
        int taken = Math.min(n, stack.m_41613_());
        ItemStack part = stack.m_41777_();
        part.m_41764_(taken);
        stack.m_41774_(taken);
        return part;
    }

    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) continue;
            CompoundTag entry = new CompoundTag();
            entry.putByte("Slot", (byte) i);
            items.get(i).save(entry);
            list.add(entry);
        }
        tag.m_128365_("Items", list);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = tag.getList("Items");
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.getCompound(i);
            int slot = entry.getByte("Slot") & 255;
            if (slot < items.size()) items.set(slot, ItemStack.of(entry));
        }
    }
}
