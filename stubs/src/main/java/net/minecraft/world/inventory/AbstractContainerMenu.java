// Stand-in of Minecraft's AbstractContainerMenu for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.create();
    public final int f_38840_;
    private int stateId;
    private ItemStack carried = ItemStack.f_41583_;

    /**
     * Unlike Minecraft, which keeps the menu type for getType, this stub ignores it.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.f_38840_ = containerId;
    }

    public ItemStack getCarried() { return carried; }

    protected static void m_38869_(Container container, int size) {
        if (container.m_6643_() < size) throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
    }

    protected static void m_38886_(ContainerData data, int count) {
        if (data.m_6499_() < count) throw new IllegalArgumentException("Container data count " + data.m_6499_() + " is smaller than expected " + count);
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    /**
     * The body is empty here, unlike Minecraft, which registers the data's values as data slots
     * that are synced to the client.
     */
    protected void m_38884_(ContainerData data) { }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    /** Gives the carried stack back to the player. */
    public void m_6877_(Player player) {
        if (carried.m_41619_()) return;
        giveBack(player, carried);
        carried = ItemStack.f_41583_;
    }

    /** Into the player's inventory if alive (the rest dropped), else dropped. */
    private static void giveBack(Player player, ItemStack stack) {
        if (player.m_6084_()) player.m_150109_().placeItemBackInInventory(stack);
        else player.m_36176_(stack, false);
    }

    /**
     * The body is empty here, unlike Minecraft, whose slotsChanged broadcasts the menu's changes.
     */
    public void m_6199_(Container container) { }

    /** Every stack of the container goes to the player's inventory; what does not fit (or a dead player's) is dropped. */
    protected void m_150411_(Player player, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8016_(i);
            if (!stack.m_41619_()) giveBack(player, stack);
        }
    }

    /**
     * This stub ignores both arguments, where Minecraft sets the slot's stack.
     */
    public void m_150404_(int slot, ItemStack stack) { }

    public int m_182425_() {
        stateId = stateId + 1 & 32767;
        return stateId;
    }

    public boolean m_5882_(ItemStack stack, Slot slot) { return true; }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.m_8055_(pos).m_60713_(block)
                && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0, true);
    }

    /** 0 when empty, else 1 + 14 x the mean fill of the slots (rounded down). */
    public static int m_38918_(BlockEntity blockEntity) {
        if (!(blockEntity instanceof Container container) || container.m_6643_() == 0) return 0;
        float fill = 0;
        boolean any = false;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_41619_()) continue;
            fill += (float) stack.m_41613_() / Math.min(container.m_6893_(), stack.m_41741_());
            any = true;
        }
        return (int) Math.floor(fill / container.m_6643_() * 14.0F) + (any ? 1 : 0);
    }

    /** Merges the stack into same-item stacks of slots [start, end) first, then puts the rest into the first empty slot that accepts it. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.m_41741_() > 1 && !(stack.m_41763_() && stack.m_41773_() > 0)) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack there = slot.m_7993_();
                if (there.m_41619_() || !ItemStack.m_150942_(stack, there)) continue;
                int add = Math.min(slot.getMaxStackSize(stack) - there.m_41613_(), stack.m_41613_());
                if (add <= 0) continue;
                there.m_41769_(add);
                stack.m_41774_(add);
                slot.m_6654_();
                moved = true;
            }
        }
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            if (slot.m_6657_() || !slot.m_5857_(stack)) continue;
            slot.m_5852_(ContainerHelper.split(stack, slot.getMaxStackSize(stack)));
            return true;
        }
        return moved;
    }

    /** A player's click on a slot: PICKUP (button 0 whole stack, 1 half / one) through the carried stack, or QUICK_MOVE (shift-click, repeated while the slot keeps giving the same item). */
    public void clicked(int slotIndex, int button, ClickType type, Player player) {
        // Only PICKUP and QUICK_MOVE on a real slot index are handled. Minecraft also handles the
        // other click types and clicks outside the window (index -999), which throw here.
        Slot slot = f_38839_.get(slotIndex);
        if (type == ClickType.QUICK_MOVE) {
            ItemStack moved = m_7648_(player, slotIndex);
            while (!moved.m_41619_() && slot.m_7993_().m_41720_() == moved.m_41720_()) moved = m_7648_(player, slotIndex);
            return;
        }
        ItemStack there = slot.m_7993_();
        if (carried.m_41619_()) {
            if (there.m_41619_()) return;
            carried = slot.remove(button == 0 ? there.m_41613_() : (there.m_41613_() + 1) / 2);
            slot.m_142406_(player, carried);
        } else if (there.m_41619_()) {
            if (slot.m_5857_(carried)) slot.m_5852_(ContainerHelper.split(carried, Math.min(button == 0 ? carried.m_41613_() : 1, slot.getMaxStackSize(carried))));
        } else if (ItemStack.m_150942_(carried, there)) {
            if (slot.m_5857_(carried)) {
                int add = Math.min(button == 0 ? carried.m_41613_() : 1, slot.getMaxStackSize(there) - there.m_41613_());
                if (add <= 0) return;
                there.m_41769_(add);
                carried.m_41774_(add);
                slot.m_6654_();
            } else if (carried.m_41613_() + there.m_41613_() <= carried.m_41741_()) {
                ItemStack taken = slot.remove(there.m_41613_());
                carried.m_41769_(taken.m_41613_());
                slot.m_142406_(player, taken);
            }
        } else if (slot.m_5857_(carried) && carried.m_41613_() <= slot.getMaxStackSize(carried)) {
            slot.m_5852_(carried);
            carried = there;
        }
    }
}
