package com.ZensaTec.ModMenu;

import com.ZensaTec.ModBlocks.crusher.AbstractCrusherBlockEntity;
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

/**
 * Two-slot machine: input at 0 and output at 1. Every index below relies on the player slots
 * starting at 2.
 */
public abstract class AbstractCrusherMenu extends AbstractMachineMenu {
    private final Container container;

    protected AbstractCrusherMenu(MenuType<?> type, int id, Inventory inv) {
        // The container size must equal the check done in the four-argument constructor.
        this(type, id, inv, new SimpleContainer(AbstractCrusherBlockEntity.SLOT_COUNT), new SimpleContainerData(AbstractMachineBlockEntity.DATA_COUNT));
    }

    protected AbstractCrusherMenu(MenuType<?> type, int id, Inventory inv, Container container, ContainerData data) {
        super(type, id, inv, data);
        this.m_38869_(container, AbstractCrusherBlockEntity.SLOT_COUNT);
        this.container = container;

        // The input slot must be added before the output slot, so that index 0 is the input for
        // the shift-click code.
        this.m_38897_(new InputSlot(container, AbstractCrusherBlockEntity.INPUT_SLOT, 48, 35));
        this.m_38897_(new OutputSlot(container, AbstractCrusherBlockEntity.OUTPUT_SLOT, 124, 35));

        this.addPlayerInventory(inv, 8, 84);
        this.addPlayerHotbar(inv, 8, 142);
    }

    @Override
    public boolean m_6875_(Player player) {
        // A container that is not a crusher block entity gives no check, so the menu always stays
        // open.
        return container instanceof AbstractCrusherBlockEntity crusher
                ? crusher.m_6542_(player)
                : true;
    }

    @Override
    public ItemStack m_7648_(Player player, int slotIndex) {
        Slot slot = this.f_38839_.get(slotIndex);

        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack originalStack = slot.m_7993_();
        ItemStack copyOfOriginal = originalStack.m_41777_();

        // ========================================
        // If clicking on machine slots (slots 0-1)
        // ========================================
        if (slotIndex < 2) {
            // Move from machine to either player inventory or hotbar
            // Player inventory is slots 2-28, hotbar is slots 29-37
            if (!this.m_38903_(originalStack, 2, 38, true)) {
                return ItemStack.f_41583_;
            }
        }
        // ========================================
        // If clicking on valid input from player inventory
        // ========================================
        else if (AbstractCrusherBlockEntity.isValidInput(originalStack)) {
            // Try to move valid inputs to the machine's input slot
            if (!this.m_38903_(originalStack, 0, 1, false)) {
                return ItemStack.f_41583_;
            }
        }
        // ========================================
        // If clicking on non-input items from player inventory
        // ========================================
        else {
            // Move between player inventory and hotbar
            if (slotIndex < 29) {
                // From player inventory to hotbar
                if (!this.m_38903_(originalStack, 29, 38, false)) {
                    return ItemStack.f_41583_;
                }
            } else {
                // From hotbar to player inventory
                if (!this.m_38903_(originalStack, 2, 29, false)) {
                    return ItemStack.f_41583_;
                }
            }
        }

        // Update the slot
        if (originalStack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }

        // If nothing was moved, return empty
        if (originalStack.m_41613_() == copyOfOriginal.m_41613_()) {
            return ItemStack.f_41583_;
        }

        // Trigger onTake for the slot
        slot.m_142406_(player, originalStack);

        return copyOfOriginal;
    }

    private static class InputSlot extends Slot {
        InputSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return AbstractCrusherBlockEntity.isValidInput(stack);
        }
    }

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
