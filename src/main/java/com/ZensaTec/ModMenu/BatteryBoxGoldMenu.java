/*
 * Builds the gold battery box's menu: one slot that accepts only supported batteries, one at a
 * time, followed by the player's inventory and hotbar. The four-argument constructor wires in a
 * given container and data. The two-argument one builds empty local ones of matching size.
 * Shift-click sends batteries into the machine slot and moves other items between the inventory
 * and the hotbar. Validity is left to the block entity when the container is one.
 */
package com.ZensaTec.ModMenu;

import com.ZensaTec.ModBlocks.batteryboxgold.BatteryBoxGoldBlockEntity;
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

/**
 * This menu holds one battery slot plus the player's 27 main-inventory and 9 hotbar
 * slots, in that add order.
 */
public class BatteryBoxGoldMenu extends AbstractMachineMenu {
    /**
     * Slot index boundaries, with every end value exclusive. If SLOT_COUNT is 1, the main
     * inventory covers 1–27 and the hotbar 28–36.
     */
    private static final int MACHINE_SLOT_COUNT = BatteryBoxGoldBlockEntity.SLOT_COUNT;
    private static final int PLAYER_INVENTORY_START = MACHINE_SLOT_COUNT;
    private static final int PLAYER_INVENTORY_END = PLAYER_INVENTORY_START + 27;
    private static final int HOTBAR_START = PLAYER_INVENTORY_END;
    private static final int HOTBAR_END = HOTBAR_START + 9;

    private final Container container;

    public BatteryBoxGoldMenu(int containerId, Inventory inventory) {
        // The sizes match the block entity's slot and data counts, so slot indexes and data
        // entries line up with the four-argument form.
        this(containerId, inventory, new SimpleContainer(MACHINE_SLOT_COUNT), new SimpleContainerData(AbstractMachineBlockEntity.DATA_COUNT));
    }

    public BatteryBoxGoldMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
        super(ModMenuTypes.BATTERY_BOX_GOLD_MENU.get(), containerId, inventory, data);
        m_38869_(container, MACHINE_SLOT_COUNT);
        this.container = container;
        m_38897_(new BatterySlot(container, BatteryBoxGoldBlockEntity.BATTERY_SLOT, 80, 35));
        addPlayerInventory(inventory, 8, 84);
        addPlayerHotbar(inventory, 8, 142);
    }

    @Override
    public boolean m_6875_(Player player) {
        // Only a block entity container is asked. Any other container, such as the SimpleContainer
        // from the two-argument constructor, is treated as always valid.
        if (this.container instanceof BatteryBoxGoldBlockEntity box) {
            return box.m_6542_(player);
        }
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack original = stack.m_41777_();
        // Routing: the machine slot goes to the player slots, supported batteries go from the
        // player slots to the machine slot, the main inventory goes to the hotbar, and the hotbar
        // goes to the main inventory.
        if (index < PLAYER_INVENTORY_START) {
            if (!m_38903_(stack, PLAYER_INVENTORY_START, HOTBAR_END, true)) {
                return ItemStack.f_41583_;
            }
        } else if (BatteryBoxGoldBlockEntity.isSupportedBattery(stack)) {
            if (!m_38903_(stack, 0, MACHINE_SLOT_COUNT, false)) {
                return ItemStack.f_41583_;
            }
        } else if (index < PLAYER_INVENTORY_END) {
            if (!m_38903_(stack, HOTBAR_START, HOTBAR_END, false)) {
                return ItemStack.f_41583_;
            }
        } else if (!m_38903_(stack, PLAYER_INVENTORY_START, PLAYER_INVENTORY_END, false)) {
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // Nothing moved, so an empty result reports that there was no transfer and m_142406_ is
        // skipped.
        if (stack.m_41613_() == original.m_41613_()) {
            return ItemStack.f_41583_;
        }
        slot.m_142406_(player, stack);
        return original;
    }

    /**
     * A slot that takes only stacks that isSupportedBattery approves, and holds at most one item.
     */
    private static class BatterySlot extends Slot {
        private BatterySlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return BatteryBoxGoldBlockEntity.isSupportedBattery(stack);
        }

        @Override
        public int m_6641_() {
            return 1;
        }
    }
}
