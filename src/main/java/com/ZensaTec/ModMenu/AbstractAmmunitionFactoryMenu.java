/*
 * Builds the shared menu for the ammunition factory machines: machine slots for three filtered
 * inputs and an output that refuses placement, followed by the player's inventory and hotbar.
 * Subclasses only pick the menu type. The four-argument constructor receives the machine's own
 * container and data, while the three-argument one makes an empty SimpleContainer and
 * SimpleContainerData of matching sizes. The shift-click handler routes a stack by the slot it
 * came from and by which input test it passes. The validity check defers to the block entity
 * whenever the container is one.
 */
package com.ZensaTec.ModMenu;

import com.ZensaTec.ModBlocks.ammunitionfactorymachine.AbstractAmmunitionFactoryBlockEntity;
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

public abstract class AbstractAmmunitionFactoryMenu extends AbstractMachineMenu {
    /**
     * Sizes the empty container, drives the size check in the constructor, and marks where the
     * player-side slots begin in the slot list.
     */
    private static final int MACHINE_SLOT_COUNT = AbstractAmmunitionFactoryBlockEntity.SLOT_COUNT;

    /**
     * Kept only so the validity check can tell whether the menu is backed by a factory block
     * entity.
     */
    private final Container container;

    protected AbstractAmmunitionFactoryMenu(MenuType<?> menuType, int containerId, Inventory playerInventory) {
        this(menuType, containerId, playerInventory, new SimpleContainer(MACHINE_SLOT_COUNT), new SimpleContainerData(AbstractMachineBlockEntity.DATA_COUNT));
    }

    protected AbstractAmmunitionFactoryMenu(MenuType<?> menuType, int containerId, Inventory playerInventory, Container container, ContainerData data) {
        super(menuType, containerId, playerInventory, data);
        // The size check on the container runs before any slot is bound to it.
        m_38869_(container, MACHINE_SLOT_COUNT);
        this.container = container;

        // Machine slots are added before the player slots, in the order iron, sulfur, copper,
        // output, so their menu indices come first; the shift-click routing below relies on that
        // order. The x/y values are pixel positions on the screen.
        this.m_38897_(new IronSlot(container, AbstractAmmunitionFactoryBlockEntity.IRON_SLOT, 48, 17));
        this.m_38897_(new SulfurSlot(container, AbstractAmmunitionFactoryBlockEntity.SULFUR_SLOT, 48, 35));
        this.m_38897_(new CopperSlot(container, AbstractAmmunitionFactoryBlockEntity.COPPER_SLOT, 48, 53));
        this.m_38897_(new OutputSlot(container, AbstractAmmunitionFactoryBlockEntity.OUTPUT_SLOT, 124, 35));

        // Inventory rows start at y 84 and the hotbar at y 142, below the machine area.
        this.addPlayerInventory(playerInventory, 8, 84);
        this.addPlayerHotbar(playerInventory, 8, 142);
    }

    /**
     * A container that is a factory block entity decides with its own check; any other container,
     * such as the empty one from the three-argument constructor, always passes.
     */
    @Override
    public boolean m_6875_(Player player) {
        if (container instanceof AbstractAmmunitionFactoryBlockEntity entity) {
            return entity.m_6542_(player);
        }
        return true;
    }

    /**
     * Moves the clicked stack in place, then compares its count with a copy taken beforehand to
     * decide between returning that copy and returning the empty stack.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);

        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack originalStack = slot.m_7993_();
        ItemStack copyOfOriginal = originalStack.m_41777_();

        // Stacks leaving a machine slot go to any player slot; only this merge passes true as its
        // last argument.
        if (index < MACHINE_SLOT_COUNT) {
            if (!this.m_38903_(originalStack, MACHINE_SLOT_COUNT, this.f_38839_.size(), true)) {
                return ItemStack.f_41583_;
            }
        } else {
            // A player-side stack that passes one input test goes only to that input: IronSlot
            // items to slot 0, sulfur crystals to slot 1, CopperSlot items to slot 2. Example: a
            // stack in slot 10 that matches the IronSlot test is merged into slot 0 and nowhere
            // else.
            if (originalStack.m_150930_(Items.f_42416_)) {
                if (!this.m_38903_(originalStack, 0, 1, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (AbstractAmmunitionFactoryBlockEntity.isSulfurCrystal(originalStack)) {
                if (!this.m_38903_(originalStack, 1, 2, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (originalStack.m_150930_(Items.f_151052_)) {
                if (!this.m_38903_(originalStack, 2, 3, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (index < 31) {
                if (!this.m_38903_(originalStack, 31, 40, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(originalStack, MACHINE_SLOT_COUNT, 31, false)) {
                return ItemStack.f_41583_;
            }
        }

        // An emptied source slot is given the empty stack; otherwise the slot is told its stack
        // changed.
        if (originalStack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }

        // An equal count means the merge moved nothing, so the empty stack is returned.
        if (originalStack.m_41613_() == copyOfOriginal.m_41613_()) {
            return ItemStack.f_41583_;
        }

        // The slot's take hook runs with the remaining stack before the copy of the stack as it
        // was before the move is returned.
        slot.m_142406_(player, originalStack);
        return copyOfOriginal;
    }

    private static class IronSlot extends Slot {
        private IronSlot(Container container, int slot, int xPosition, int yPosition) {
            super(container, slot, xPosition, yPosition);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return stack.m_150930_(Items.f_42416_);
        }
    }

    private static class SulfurSlot extends Slot {
        private SulfurSlot(Container container, int slot, int xPosition, int yPosition) {
            super(container, slot, xPosition, yPosition);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return AbstractAmmunitionFactoryBlockEntity.isSulfurCrystal(stack);
        }
    }

    private static class CopperSlot extends Slot {
        private CopperSlot(Container container, int slot, int xPosition, int yPosition) {
            super(container, slot, xPosition, yPosition);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return stack.m_150930_(Items.f_151052_);
        }
    }

    /**
     * Refuses every placement, so items only ever leave the output.
     */
    private static class OutputSlot extends Slot {
        private OutputSlot(Container container, int slot, int xPosition, int yPosition) {
            super(container, slot, xPosition, yPosition);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return false;
        }
    }
}
