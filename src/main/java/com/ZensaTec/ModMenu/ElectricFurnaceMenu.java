package com.ZensaTec.ModMenu;

import com.ZensaTec.ModBlocks.electricfurnace.ElectricFurnaceBlockEntity;
import com.ZensaTec.ModMachine.AbstractMachineBlockEntity;
import com.ZensaTec.ModMachine.AbstractMachineMenu;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Two-slot machine: input at 0 and output at 1. The screen and the JEI transfer handler rely on
 * the player slots starting at 2.
 */
public class ElectricFurnaceMenu extends AbstractMachineMenu {
    private final Container container;
    private final Level level;

    public ElectricFurnaceMenu(int id, Inventory inv) {
        // The container size must equal the check done in the four-argument constructor.
        this(id, inv, new SimpleContainer(ElectricFurnaceBlockEntity.SLOT_COUNT), new SimpleContainerData(AbstractMachineBlockEntity.DATA_COUNT));
    }

    public ElectricFurnaceMenu(int id, Inventory inv, Container container, ContainerData data) {
        super(ModMenuTypes.ELECTRIC_FURNACE_MENU.get(), id, inv, data);
        this.m_38869_(container, ElectricFurnaceBlockEntity.SLOT_COUNT);
        this.container = container;
        // Kept for isValidInput, which both the input slot and shift-clicks use.
        this.level = inv.f_35978_.m_9236_();

        // The input slot sits above the flame and the output right of the arrow.
        this.m_38897_(new InputSlot(container, ElectricFurnaceBlockEntity.INPUT_SLOT, 56, 17, level));
        this.m_38897_(new OutputSlot(container, ElectricFurnaceBlockEntity.OUTPUT_SLOT, 116, 35));

        // Slot order is fixed: machine 0-1, player inventory 2-28, hotbar 29-37. The shift-click
        // ranges in m_7648_ depend on it.
        this.addPlayerInventory(inv, 8, 84);
        this.addPlayerHotbar(inv, 8, 142);
    }

    @Override
    public boolean m_6875_(Player player) {
        // A container that is not a furnace block entity gives no check, so the menu always stays
        // open.
        return container instanceof ElectricFurnaceBlockEntity furnace
                ? furnace.m_6542_(player)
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

        if (slotIndex < 2) {
            // Machine slots go to the player inventory (2-28) or hotbar (29-37).
            if (!this.m_38903_(originalStack, 2, 38, true)) {
                return ItemStack.f_41583_;
            }
        } else if (ElectricFurnaceBlockEntity.isValidInput(originalStack, level)) {
            if (!this.m_38903_(originalStack, 0, 1, false)) {
                return ItemStack.f_41583_;
            }
        } else if (slotIndex < 29) {
            if (!this.m_38903_(originalStack, 29, 38, false)) {
                return ItemStack.f_41583_;
            }
        } else if (!this.m_38903_(originalStack, 2, 29, false)) {
            return ItemStack.f_41583_;
        }

        if (originalStack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }

        // If nothing was moved, return empty
        if (originalStack.m_41613_() == copyOfOriginal.m_41613_()) {
            return ItemStack.f_41583_;
        }

        slot.m_142406_(player, originalStack);

        return copyOfOriginal;
    }

    private static class InputSlot extends Slot {
        private final Level level;

        InputSlot(Container container, int slot, int x, int y, Level level) {
            super(container, slot, x, y);
            this.level = level;
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return ElectricFurnaceBlockEntity.isValidInput(stack, level);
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
