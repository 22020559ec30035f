/*
 * Builds the shared menu for the virtual miner machines: a 3x3 grid of machine slots that refuse
 * placement, then the player's inventory and hotbar. The four-argument constructor receives the
 * machine's container and data; the three-argument one makes fresh empty ones. Because nothing may
 * be put into the grid, shift-clicking either empties grid items into the player's slots or swaps
 * items between the inventory and the hotbar.
 */
package com.ZensaTec.ModMenu;

import com.ZensaTec.ModBlocks.virtualminer.AbstractVirtualMinerBlockEntity;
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

public abstract class AbstractVirtualMinerMenu extends AbstractMachineMenu {
    private static final int MACHINE_SLOT_COUNT = AbstractVirtualMinerBlockEntity.SLOT_COUNT;
    /**
     * Menu indices: the nine grid slots come first, then inventory 9 to 35 and hotbar 36 to 44;
     * each END value is one past its last slot.
     */
    private static final int PLAYER_INVENTORY_START = 9;
    private static final int PLAYER_INVENTORY_END = 36;
    private static final int HOTBAR_START = 36;
    private static final int HOTBAR_END = 45;

    /**
     * Kept only so the validity check can reach the miner block entity.
     */
    private final Container container;

    protected AbstractVirtualMinerMenu(MenuType<?> menuType, int containerId, Inventory playerInventory) {
        this(menuType, containerId, playerInventory, new SimpleContainer(MACHINE_SLOT_COUNT), new SimpleContainerData(AbstractMachineBlockEntity.DATA_COUNT));
    }

    protected AbstractVirtualMinerMenu(MenuType<?> menuType, int containerId, Inventory playerInventory, Container container, ContainerData data) {
        super(menuType, containerId, playerInventory, data);
        m_38869_(container, MACHINE_SLOT_COUNT);
        this.container = container;

        // 3x3 grid, each slot 18px, starting at x=62, y=17
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 3; ++col) {
                // Row-major grid index. Example: row 1, col 2 gives 2 + 1*3 = 5, drawn at x 62 +
                // 36 = 98, y 17 + 18 = 35.
                int index = col + row * 3;
                m_38897_(new OutputOnlySlot(container, index, 62 + col * 18, 17 + row * 18));
            }
        }

        addPlayerInventory(playerInventory, 8, 84);
        addPlayerHotbar(playerInventory, 8, 142);
    }

    /**
     * Only a miner block entity container can refuse a player; any other container always passes.
     */
    @Override
    public boolean m_6875_(Player player) {
        if (container instanceof AbstractVirtualMinerBlockEntity miner) {
            return miner.m_6542_(player);
        }
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);

        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack originalStack = slot.m_7993_();
        ItemStack copyOfOriginal = originalStack.m_41777_();

        // Grid output goes to any player slot; only this merge passes true as its last argument.
        if (index < MACHINE_SLOT_COUNT) {
            if (!this.m_38903_(originalStack, PLAYER_INVENTORY_START, HOTBAR_END, true)) {
                return ItemStack.f_41583_;
            }
        } else if (index < PLAYER_INVENTORY_END) {
            if (!this.m_38903_(originalStack, HOTBAR_START, HOTBAR_END, false)) {
                return ItemStack.f_41583_;
            }
        } else if (!this.m_38903_(originalStack, PLAYER_INVENTORY_START, PLAYER_INVENTORY_END, false)) {
            return ItemStack.f_41583_;
        }

        if (originalStack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }

        // An unchanged count means nothing moved, so the empty stack is returned.
        if (originalStack.m_41613_() == copyOfOriginal.m_41613_()) {
            return ItemStack.f_41583_;
        }

        slot.m_142406_(player, originalStack);
        return copyOfOriginal;
    }

    /**
     * Grid slot that rejects every placement, so items can only be taken out.
     */
    private static class OutputOnlySlot extends Slot {
        private OutputOnlySlot(Container container, int slot, int xPosition, int yPosition) {
            super(container, slot, xPosition, yPosition);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return false;
        }
    }
}
