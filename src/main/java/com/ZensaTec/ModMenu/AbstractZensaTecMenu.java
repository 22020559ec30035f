/*
 * Builds the shared menu for the battery factory machines, here under the ZensaTec name: iron,
 * purple and coke input slots plus an output that refuses placement, followed by the player's
 * inventory and hotbar. Subclasses only pick the menu type. The four-argument constructor receives
 * the machine's container and data, and the three-argument one makes empty ones sized from the
 * block entity's constants. Shift-clicking routes a stack by the slot it came from and by which
 * input test it passes, and the validity check defers to the block entity when the container is
 * one.
 */
package com.ZensaTec.ModMenu;

import com.ZensaTec.ModBlocks.batteryfactorymachine.AbstractZensaTecBlockEntity;
import com.ZensaTec.ModMachine.AbstractMachineBlockEntity;
import com.ZensaTec.ModMachine.AbstractMachineMenu;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public abstract class AbstractZensaTecMenu extends AbstractMachineMenu {
    /**
     * Kept only for the block entity test in the validity check.
     */
    private final Container container;

    protected AbstractZensaTecMenu(MenuType<?> type, int id, Inventory inv) {
        this(type, id, inv, new SimpleContainer(AbstractZensaTecBlockEntity.SLOT_COUNT), new SimpleContainerData(AbstractMachineBlockEntity.DATA_COUNT));
    }

    protected AbstractZensaTecMenu(MenuType<?> type, int id, Inventory inv, Container container, ContainerData data) {
        super(type, id, inv, data);
        // The size check on the container runs before any slot is bound to it.
        this.m_38869_(container, AbstractZensaTecBlockEntity.SLOT_COUNT);
        this.container = container;

        // The four machine slots are added first, so they take the lowest menu indices in this
        // order; the shift-click code relies on that order.
        this.m_38897_(new IronSlot(container, AbstractZensaTecBlockEntity.IRON_SLOT, 48, 17));
        this.m_38897_(new PurpleSlot(container, AbstractZensaTecBlockEntity.PURPLE_SLOT, 48, 35));
        this.m_38897_(new CokeSlot(container, AbstractZensaTecBlockEntity.COKE_SLOT, 48, 53));
        this.m_38897_(new OutputSlot(container, AbstractZensaTecBlockEntity.OUTPUT_SLOT, 124, 35));

        this.addPlayerInventory(inv, 8, 84);
        this.addPlayerHotbar(inv, 8, 142);
    }

    /**
     * A battery factory block entity decides with its own check; any other container always
     * passes.
     */
    @Override
    public boolean m_6875_(Player player) {
        return container instanceof AbstractZensaTecBlockEntity entity ? entity.m_6542_(player) : true;
    }

    /**
     * Moves the clicked stack in place, then compares its count with the earlier copy to decide
     * between returning that copy and returning the empty stack.
     */
    @Override
    public ItemStack m_7648_(Player player, int slotIndex) {
        Slot slot = this.f_38839_.get(slotIndex);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();
        // Indices below 4 are the machine slots; their stacks go to the range 4 to 40, and only
        // this merge passes true as its last argument.
        if (slotIndex < 4) {
            if (!this.m_38903_(stack, 4, 40, true)) {
                return ItemStack.f_41583_;
            }
        } else if (stack.m_150930_(Items.f_42416_)) {
            if (!this.m_38903_(stack, 0, 1, false)) {
                return ItemStack.f_41583_;
            }
        } else if (AbstractZensaTecBlockEntity.isPurple(stack)) {
            if (!this.m_38903_(stack, 1, 2, false)) {
                return ItemStack.f_41583_;
            }
        } else if (AbstractZensaTecBlockEntity.isCoke(stack)) {
            if (!this.m_38903_(stack, 2, 3, false)) {
                return ItemStack.f_41583_;
            }
        } else if (slotIndex < 31) {
            if (!this.m_38903_(stack, 31, 40, false)) {
                return ItemStack.f_41583_;
            }
        } else if (!this.m_38903_(stack, 4, 31, false)) {
            return ItemStack.f_41583_;
        }
        // An emptied slot is given the empty stack; otherwise the slot is told its stack changed.
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // An equal count means nothing moved, so the empty stack is returned.
        if (stack.m_41613_() == copy.m_41613_()) {
            return ItemStack.f_41583_;
        }
        // The take hook runs on the remaining stack before the pre-move copy is returned.
        slot.m_142406_(player, stack);
        return copy;
    }

    private static class IronSlot extends Slot {
        IronSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return stack.m_150930_(Items.f_42416_);
        }
    }

    private static class PurpleSlot extends Slot {
        PurpleSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return AbstractZensaTecBlockEntity.isPurple(stack);
        }
    }

    private static class CokeSlot extends Slot {
        CokeSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return AbstractZensaTecBlockEntity.isCoke(stack);
        }
    }

    /**
     * Refuses every placement, so the output can only be emptied.
     */
    private static class OutputSlot extends Slot {
        OutputSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return false;
        }
    }
}
