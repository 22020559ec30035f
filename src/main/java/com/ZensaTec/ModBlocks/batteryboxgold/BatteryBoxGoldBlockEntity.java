/*
 * Keeps one battery item and up to 10000 energy, and acts once every 20 ticks. If the slot is
 * empty, it first pulls a single battery from an adjacent block. It tries the item-handler
 * capability first and a plain Container second. Next it turns the battery's remaining durability
 * into stored energy. Then it pushes energy to the four horizontal neighbours: another gold box
 * gets at most 500 and only if it holds less, while any other block gets up to 1000 through its
 * energy capability. The tick count is saved and loaded so a part-done interval survives a reload.
 */
package com.ZensaTec.ModBlocks.batteryboxgold;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;
import com.ZensaTec.ModItems.ModItems;
import com.ZensaTec.ModMachine.AbstractMachineBlockEntity;
import com.ZensaTec.ModMenu.BatteryBoxGoldMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class BatteryBoxGoldBlockEntity extends AbstractMachineBlockEntity {
    public static final int BATTERY_SLOT = 0;
    public static final int SLOT_COUNT = 1;

    /**
     * Passed to the base storage and also used directly as the cap when durability is converted.
     */
    public static final int ENERGY_CAPACITY = 10000;
    /**
     * Passed to the base constructor twice, and it caps each push to a non-box neighbour.
     */
    public static final int ENERGY_TRANSFER_LIMIT = 1000;
    /**
     * Largest amount handed to a poorer neighbouring gold box in one cycle.
     */
    public static final int BATTERY_BOX_BALANCE_AMOUNT = 500;

    /**
     * Ticks between work cycles, also reported to the base class as the process total.
     */
    public static final int WORK_INTERVAL = 20;

    /**
     * Counts ticks since the last cycle, staying 0 to 19 between cycles.
     */
    private int workCounter;

    public BatteryBoxGoldBlockEntity(BlockPos pos, BlockState blockState) {
        super(
                ModBlockEntities.BATTERY_BOX_GOLD.get(),
                pos,
                blockState,
                SLOT_COUNT,
                ENERGY_CAPACITY,
                ENERGY_TRANSFER_LIMIT,
                ENERGY_TRANSFER_LIMIT
        );
    }

    @Override
    protected void tickMachine() {
        // The counter goes 1 to 19 with early returns, reaches 20 on the twentieth call, then
        // resets and the cycle runs.
        workCounter++;

        if (workCounter < WORK_INTERVAL) {
            return;
        }

        workCounter = 0;

        // A battery is imported only into an empty slot, and one imported now is drained in this
        // same cycle.
        if (m_8020_(BATTERY_SLOT).m_41619_()) {
            importBatteryFromAdjacentContainer();
        }

        convertBatteryDurabilityToEnergy();

        // Sending comes after conversion so energy just gained from the battery can leave in the
        // same cycle.
        balanceAndSendEnergyToNeighbors();
    }

    @Override
    protected int getProcessTimeTotal() {
        return WORK_INTERVAL;
    }

    @Override
    protected boolean canAccessEnergy(Direction side) {
        return true;
    }

    private void importBatteryFromAdjacentContainer() {
        if (f_58857_ == null || !m_8020_(BATTERY_SLOT).m_41619_()) {
            return;
        }

        // The first neighbour in this order that yields a battery wins, checking below first, then
        // above, then the four horizontal sides.
        Direction[] directions = {
                Direction.DOWN,
                Direction.UP,
                Direction.NORTH,
                Direction.SOUTH,
                Direction.WEST,
                Direction.EAST
        };

        for (Direction direction : directions) {
            BlockPos targetPos = f_58858_.m_121945_(direction);
            BlockEntity target = f_58857_.m_7702_(targetPos);

            if (target == null) {
                continue;
            }

            // The capability path is tried first, and the Container path only runs if that path
            // found no battery.
            if (extractBatteryFromItemHandler(target, direction.m_122424_())) {
                return;
            }

            if (target instanceof Container container) {
                if (extractBatteryFromContainer(container)) {
                    return;
                }
            }
        }
    }

    /**
     * Simulates taking one item before the real extraction, so slots holding anything other than a
     * supported battery are never emptied, and it returns true once a battery is placed.
     */
    private boolean extractBatteryFromItemHandler(
            BlockEntity target,
            Direction side
    ) {
        IItemHandler targetInventory = target.getCapability(
                ForgeCapabilities.ITEM_HANDLER,
                side
        ).orElse(null);

        if (targetInventory == null) {
            return false;
        }

        // Scans slots in order and takes from the first slot whose simulated single item is a
        // supported battery.
        for (int slot = 0; slot < targetInventory.getSlots(); slot++) {
            ItemStack simulated = targetInventory.extractItem(slot, 1, true);

            if (!isSupportedBattery(simulated)) {
                continue;
            }

            ItemStack extracted = targetInventory.extractItem(
                    slot,
                    1,
                    false
            );

            if (isSupportedBattery(extracted)) {
                m_6836_(BATTERY_SLOT, extracted);
                return true;
            }
        }

        return false;
    }

    /**
     * Reads each stack in place, removes one item with m_7407_, then marks the container changed
     * so its new contents are saved.
     */
    private boolean extractBatteryFromContainer(Container container) {
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            ItemStack candidate = container.m_8020_(slot);

            if (!isSupportedBattery(candidate)) {
                continue;
            }

            ItemStack extracted = container.m_7407_(slot, 1);

            if (!extracted.m_41619_()) {
                m_6836_(BATTERY_SLOT, extracted);
                container.m_6596_();
                return true;
            }
        }

        return false;
    }

    // Each point of remaining battery durability becomes one unit of energy.
    private void convertBatteryDurabilityToEnergy() {
        ItemStack battery = m_8020_(BATTERY_SLOT);

        // Non-batteries and stacks failing m_41763_ are left alone, because the rest of the method
        // works on m_41776_ and m_41773_.
        if (!isSupportedBattery(battery) || !battery.m_41763_()) {
            return;
        }

        int freeSpace = ENERGY_CAPACITY - getEnergyStored();

        // With full storage the battery stays untouched until neighbours drain some energy.
        if (freeSpace <= 0) {
            return;
        }

        int remainingDurability = battery.m_41776_() - battery.m_41773_();

        // A battery with no durability left is removed without adding energy, which lets the next
        // cycle import a fresh one.
        if (remainingDurability <= 0) {
            m_6836_(BATTERY_SLOT, ItemStack.f_41583_);
            return;
        }

        // Example: stored 9200 gives freeSpace 800, and with m_41776_ 1000 and m_41773_ 100
        // remainingDurability is 900, so 800 is added and the new damage is 900.
        int energyToAdd = Math.min(freeSpace, remainingDurability);

        // Energy is written straight into the storage rather than offered through receiveEnergy.
        energyStorage.setEnergyStored(getEnergyStored() + energyToAdd);

        int newDamage = battery.m_41773_() + energyToAdd;

        // Once the battery reaches its m_41776_ damage the slot is cleared; otherwise the stack is
        // damaged in place and the entity is marked changed.
        if (newDamage >= battery.m_41776_()) {
            m_6836_(BATTERY_SLOT, ItemStack.f_41583_);
        } else {
            battery.m_41721_(newDamage);
            m_6596_();
        }
    }

    private void balanceAndSendEnergyToNeighbors() {
        if (f_58857_ == null) {
            return;
        }

        if (getEnergyStored() <= 0) {
            return;
        }

        // Only the four horizontal sides receive energy, even though import searches all six.
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            // Rechecked for each side because sends to earlier sides may already have emptied
            // storage.
            if (getEnergyStored() <= 0) {
                return;
            }

            BlockEntity neighbor = f_58857_.m_7702_(
                    f_58858_.m_121945_(direction)
            );

            if (neighbor == null) {
                continue;
            }

            // Gold boxes skip the capability path, so they share by balancing rather than taking
            // the full 1000.
            if (neighbor instanceof BatteryBoxGoldBlockEntity otherBatteryBox) {
                sendEnergyToLowerBatteryBox(otherBatteryBox);
                continue;
            }

            sendEnergyToRegularMachine(neighbor, direction);
        }
    }

    private void sendEnergyToLowerBatteryBox(
            BatteryBoxGoldBlockEntity otherBatteryBox
    ) {
        int myEnergy = getEnergyStored();
        int otherEnergy = otherBatteryBox.getEnergyStored();

        // Energy only flows toward a box holding less, and a box with equal or more gets nothing.
        if (otherEnergy >= myEnergy) {
            return;
        }

        int otherFreeSpace = otherBatteryBox.getEnergyCapacity() - otherEnergy;
        // Example: 3000 here and 1200 there with capacity 10000 leaves 8800 free, so
        // transferAmount is min(500, min(3000, 8800)) = 500.
        int transferAmount = Math.min(
                BATTERY_BOX_BALANCE_AMOUNT,
                Math.min(myEnergy, otherFreeSpace)
        );

        if (transferAmount <= 0) {
            return;
        }

        // Only the amount the storage actually gives out is offered, which may be less than asked.
        int extracted = energyStorage.extractEnergy(transferAmount, false);

        if (extracted <= 0) {
            return;
        }

        // Goes to the other box's storage directly rather than through a capability lookup.
        int accepted = otherBatteryBox.energyStorage.receiveEnergy(
                extracted,
                false
        );

        // Put back whatever the other box did not take.
        int refund = extracted - accepted;

        if (refund > 0) {
            energyStorage.receiveEnergy(refund, false);
        }
    }

    private void sendEnergyToRegularMachine(
            BlockEntity neighbor,
            Direction directionToNeighbor
    ) {
        // Asks the neighbour for its energy capability on the side m_122424_ gives for the
        // direction toward it, and does nothing if none is present.
        neighbor.getCapability(
                ForgeCapabilities.ENERGY,
                directionToNeighbor.m_122424_()
        ).ifPresent(receiver -> {
            int maxSend = Math.min(
                    ENERGY_TRANSFER_LIMIT,
                    getEnergyStored()
            );

            if (maxSend <= 0) {
                return;
            }

            // A simulated receive sizes the extraction, so only what the receiver claims it will
            // take leaves this box, and any shortfall on the real receive is refunded.
            int accepted = receiver.receiveEnergy(maxSend, true);

            if (accepted <= 0) {
                return;
            }

            int extracted = energyStorage.extractEnergy(accepted, false);

            if (extracted <= 0) {
                return;
            }

            int actuallyReceived = receiver.receiveEnergy(extracted, false);
            int refund = extracted - actuallyReceived;

            if (refund > 0) {
                energyStorage.receiveEnergy(refund, false);
            }
        });
    }

    /**
     * An empty stack is rejected before any item comparison, and only the six listed battery items
     * count.
     */
    public static boolean isSupportedBattery(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }

        return stack.m_150930_(ModItems.BASIC_BATTERY.get())
                || stack.m_150930_(ModItems.BASIC_DUAL_BATTERY.get())
                || stack.m_150930_(ModItems.ADVANCED_BATTERY.get())
                || stack.m_150930_(ModItems.ADVANCED_DUAL_BATTERY.get())
                || stack.m_150930_(ModItems.ELITE_BATTERY.get())
                || stack.m_150930_(ModItems.ELITE_DUAL_BATTERY.get());
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.zensatec.battery_box_gold");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        // The menu gets this entity as its container together with the base class's machine data.
        return new BatteryBoxGoldMenu(
                containerId,
                inventory,
                this,
                getMachineData()
        );
    }

    @Override
    protected void saveMachineData(CompoundTag tag) {
        // Saved so a reload resumes a part-counted interval instead of starting it over.
        tag.m_128405_("WorkCounter", workCounter);
    }

    @Override
    protected void loadMachineData(CompoundTag tag) {
        workCounter = tag.m_128451_("WorkCounter");
    }
}
