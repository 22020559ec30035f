/*
 * Drives a virtual miner. On each machine tick it pulls energy from below, pushes its nine slots
 * into the shared logistics inventory when a station stands beside it, and counts toward a mining
 * cycle. After 80 ticks with free space, it rolls one item from the subclass's weighted output
 * table, spends the tier's energy per mine and stores the item. Three counters pace these jobs and
 * are saved with the block, and processProgress mirrors the mining counter.
 */
package com.ZensaTec.ModBlocks.virtualminer;

import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModBlocks.logisticsstation.SharedLogisticsContainer;
import com.ZensaTec.ModBlocks.logisticsstation.SharedLogisticsSavedData;
import com.ZensaTec.ModMachine.AbstractMachineBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class AbstractVirtualMinerBlockEntity extends AbstractMachineBlockEntity {

    public static final int SLOT_COUNT = 9;
    public static final int ENERGY_CAPACITY = 100;

    /**
     * Pacing in ticks: with these values a miner asks for 25 energy every 20 ticks, mines once per
     * 80 ticks and pushes to logistics once per 20 ticks.
     */
    private static final int ENERGY_PULL_INTERVAL = 20;
    private static final int ENERGY_PULL_AMOUNT = 25;
    private static final int MINING_INTERVAL = 80;
    private static final int LOGISTICS_INTERVAL = 20;

    private final VirtualMinerTier tier;
    private int energyPullCounter;
    private int miningCounter;
    private int logisticsCounter;

    protected AbstractVirtualMinerBlockEntity(
            BlockEntityType<?> type,
            BlockPos pos,
            BlockState state,
            VirtualMinerTier tier
    ) {
        super(type, pos, state, SLOT_COUNT, ENERGY_CAPACITY, ENERGY_CAPACITY, 0);
        this.tier = tier;
    }

    protected abstract List<VirtualMinerOutput> getOutputTable();

    @Override
    protected final void tickMachine() {
        tickEnergyInput();
        tickLogistics();

        // A full inventory pauses mining and restarts the cycle from zero, so no progress is kept
        // while blocked.
        if (!hasAnyInventorySpace()) {
            resetProgress();
            miningCounter = 0;
            return;
        }

        miningCounter++;
        processProgress = miningCounter;
        m_6596_();
        if (miningCounter < MINING_INTERVAL) {
            return;
        }

        // Resets before the checks below, so a cycle that yields nothing still costs the full 80
        // ticks, whether from an empty roll, no room for this item or too little energy.
        miningCounter = 0;
        processProgress = 0;

        ItemStack generated = rollOutput();
        if (generated.m_41619_() || !canInsert(generated)) {
            return;
        }

        // Energy is taken only after the item is known to fit, so a blocked insert spends no
        // energy.
        if (!consumeEnergy(tier.getEnergyPerMine())) {
            return;
        }

        insertIntoMiner(generated);
        m_6596_();
    }

    private void tickEnergyInput() {
        energyPullCounter++;
        if (energyPullCounter < ENERGY_PULL_INTERVAL) {
            return;
        }

        energyPullCounter = 0;
        pullEnergy(Direction.DOWN, ENERGY_PULL_AMOUNT);
    }

    private void tickLogistics() {
        logisticsCounter++;
        if (logisticsCounter < LOGISTICS_INTERVAL) {
            return;
        }

        logisticsCounter = 0;
        transferToAdjacentLogistics();
    }

    @Override
    protected int getProcessTimeTotal() {
        return MINING_INTERVAL;
    }

    @Override
    protected boolean canAccessEnergy(Direction side) {
        // Accepts a null side as well as the bottom, matching the DOWN side that tickEnergyInput
        // pulls from.
        return side == null || side == Direction.DOWN;
    }

    private ItemStack rollOutput() {
        if (f_58857_ == null) {
            return ItemStack.f_41583_;
        }

        // Weighted pick: weights are out of 100, a roll past the table total yields nothing
        List<VirtualMinerOutput> table = getOutputTable();
        // The roll is 0 to 99. With the advanced table, a roll of 37 passes turquoise at 35 and
        // stops at coal, whose running total is 45.
        int roll = f_58857_.f_46441_.m_188503_(100);
        int accumulated = 0;

        for (VirtualMinerOutput output : table) {
            accumulated += output.weight();
            if (roll < accumulated) {
                Item item = ForgeRegistries.ITEMS.getValue(output.itemId());
                // An id the registry does not know comes back as null or air; that roll then
                // yields nothing.
                if (item == null || item == Items.f_41852_) {
                    return ItemStack.f_41583_;
                }
                return new ItemStack(item);
            }
        }

        return ItemStack.f_41583_;
    }

    private boolean hasAnyInventorySpace() {
        for (int slot = 0; slot < m_6643_(); slot++) {
            ItemStack stack = m_8020_(slot);
            // Any slot not yet full counts, whatever item it holds, so this can pass while
            // canInsert later fails for the rolled item.
            if (stack.m_41619_() || stack.m_41613_() < stack.m_41741_()) {
                return true;
            }
        }

        return false;
    }

    private boolean canInsert(ItemStack incoming) {
        for (int slot = 0; slot < m_6643_(); slot++) {
            ItemStack stored = m_8020_(slot);
            if (stored.m_41619_()) {
                return true;
            }

            if (ItemStack.m_150942_(stored, incoming) && stored.m_41613_() < stored.m_41741_()) {
                return true;
            }
        }

        return false;
    }

    private void insertIntoMiner(ItemStack incoming) {
        // First tops up matching stacks, then puts what is left into the first empty slot;
        // incoming is shrunk in place as it is spent.
        for (int slot = 0; slot < m_6643_() && !incoming.m_41619_(); slot++) {
            ItemStack stored = m_8020_(slot);
            if (stored.m_41619_() || !ItemStack.m_150942_(stored, incoming)) {
                continue;
            }

            int room = stored.m_41741_() - stored.m_41613_();
            if (room <= 0) {
                continue;
            }

            int moved = Math.min(room, incoming.m_41613_());
            stored.m_41769_(moved);
            incoming.m_41774_(moved);
        }

        for (int slot = 0; slot < m_6643_() && !incoming.m_41619_(); slot++) {
            if (m_8020_(slot).m_41619_()) {
                m_6836_(slot, incoming.m_41777_());
                // Emptying incoming ends the loop, so only one empty slot is filled.
                incoming.m_41764_(0);
            }
        }
    }

    private boolean hasAdjacentLogisticsStation() {
        if (f_58857_ == null) {
            return false;
        }

        for (Direction direction : Direction.Plane.HORIZONTAL) {
            // Only the four horizontal neighbours count; a station above or below does not link.
            if (f_58857_.m_8055_(f_58858_.m_121945_(direction)).m_60713_(ModBlocks.LOGISTICS_STATION.get())) {
                return true;
            }
        }

        return false;
    }

    private void transferToAdjacentLogistics() {
        if (!(f_58857_ instanceof ServerLevel serverLevel) || !hasAdjacentLogisticsStation()) {
            return;
        }

        // A new wrapper each time is enough, since it reads the same shared saved data.
        SharedLogisticsContainer logistics = new SharedLogisticsContainer(SharedLogisticsSavedData.get(serverLevel));

        for (int machineSlot = 0; machineSlot < m_6643_(); machineSlot++) {
            ItemStack machineStack = m_8020_(machineSlot);
            if (machineStack.m_41619_()) {
                continue;
            }

            // The move shrinks the stack in place; a fully drained slot is set to empty, and a
            // partly drained one is just marked changed.
            moveStackToLogistics(machineStack, logistics);
            if (machineStack.m_41619_()) {
                m_6836_(machineSlot, ItemStack.f_41583_);
            } else {
                m_6596_();
            }
        }
    }

    private void moveStackToLogistics(ItemStack source, SharedLogisticsContainer logistics) {
        // First top up matching stacks, then fill empty slots
        for (int slot = 0; slot < logistics.m_6643_() && !source.m_41619_(); slot++) {
            ItemStack stored = logistics.m_8020_(slot);
            if (stored.m_41619_() || !ItemStack.m_150942_(stored, source)) {
                continue;
            }

            // Capped by both the item's and the container's max stack size. With 60 coal stored,
            // room is 4, so 20 coal here leaves 16 for the empty-slot pass below.
            int max = Math.min(stored.m_41741_(), logistics.m_6893_());
            int room = max - stored.m_41613_();
            if (room <= 0) {
                continue;
            }

            int moved = Math.min(room, source.m_41613_());
            stored.m_41769_(moved);
            source.m_41774_(moved);
            logistics.m_6596_();
        }

        for (int slot = 0; slot < logistics.m_6643_() && !source.m_41619_(); slot++) {
            if (logistics.m_8020_(slot).m_41619_()) {
                ItemStack inserted = source.m_41777_();
                // Each empty slot takes at most one full item stack, so a larger source spreads
                // over several slots.
                int moved = Math.min(source.m_41613_(), source.m_41741_());
                inserted.m_41764_(moved);
                logistics.m_6836_(slot, inserted);
                source.m_41774_(moved);
            }
        }
    }

    public VirtualMinerTier getTier() {
        return tier;
    }

    @Override
    protected void saveMachineData(CompoundTag tag) {
        tag.m_128405_("EnergyPullCounter", energyPullCounter);
        tag.m_128405_("MiningCounter", miningCounter);
        tag.m_128405_("LogisticsCounter", logisticsCounter);
    }

    @Override
    protected void loadMachineData(CompoundTag tag) {
        energyPullCounter = tag.m_128451_("EnergyPullCounter");
        miningCounter = tag.m_128451_("MiningCounter");
        logisticsCounter = tag.m_128451_("LogisticsCounter");
        // processProgress is not saved on its own; it is rebuilt from the mining counter it
        // mirrors.
        processProgress = miningCounter;
    }
}
