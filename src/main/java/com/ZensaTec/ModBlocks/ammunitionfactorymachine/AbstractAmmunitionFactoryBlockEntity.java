/*
 * Shared per-tick logic for all factory tiers. On each tick, tickMachine first advances two
 * 20-tick timers, one pulling energy from below and one exchanging items with neighbours, then
 * runs a recipe that turns one item from each of the three input slots into OUTPUT_COUNT bullets
 * after PROCESS_TIME ticks. Energy is charged only when a cycle completes, at the tier's rate, so
 * tiers differ in cost but not in speed. Inputs are topped up one item at a time from shared
 * logistics storage when a logistics station sits beside the machine, and finished bullets are
 * pushed into adjacent blastproof chests.
 */
package com.ZensaTec.ModBlocks.ammunitionfactorymachine;

import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModBlocks.blastproofchest.BlastproofChestBlockEntity;
import com.ZensaTec.ModBlocks.logisticsstation.SharedLogisticsContainer;
import com.ZensaTec.ModBlocks.logisticsstation.SharedLogisticsSavedData;
import com.ZensaTec.ModItems.ModItems;
import com.ZensaTec.ModMachine.AbstractMachineBlockEntity;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractAmmunitionFactoryBlockEntity extends AbstractMachineBlockEntity {
    /**
     * Slot indices into the SLOT_COUNT-sized inventory passed to the superclass: the three inputs
     * come first, then the output.
     */
    public static final int IRON_SLOT = 0;
    public static final int SULFUR_SLOT = 1;
    public static final int COPPER_SLOT = 2;
    public static final int OUTPUT_SLOT = 3;
    public static final int SLOT_COUNT = 4;

    /**
     * At 100 the buffer covers one cycle for any tier, the highest cost being BASIC's 60.
     */
    public static final int ENERGY_CAPACITY = 100;
    public static final int PROCESS_TIME = 40;
    public static final int OUTPUT_COUNT = 4;

    /**
     * With one pull of up to 50 every 20 ticks and a 40-tick cycle, intake reaches up to 100 per
     * cycle, above the BASIC cost of 60.
     */
    private static final int ENERGY_PULL_INTERVAL = 20;
    private static final int ENERGY_PULL_AMOUNT = 50;
    private static final int AUTOMATION_INTERVAL = 20;

    private final AmmunitionFactoryTier tier;
    /**
     * Tick counters for the two timers; they are saved and loaded so that reloading does not
     * restart them.
     */
    private int energyPullCounter;
    private int automationCounter;

    protected AbstractAmmunitionFactoryBlockEntity(
            BlockEntityType<?> blockEntityType,
            BlockPos pos,
            BlockState blockState,
            AmmunitionFactoryTier tier
    ) {
        super(blockEntityType, pos, blockState, SLOT_COUNT, ENERGY_CAPACITY, ENERGY_CAPACITY, 0);
        this.tier = tier;
    }

    @Override
    protected final void tickMachine() {
        tickEnergyInput();
        tickAutomation();

        ItemStack result = getResult();

        // Progress advances only while a recipe matches and the output slot can take the whole
        // result; otherwise resetProgress clears it.
        if (!result.m_41619_() && canAcceptResult(result)) {
            processProgress++;
            m_6596_();

            // Example: starting from 0, the 40th qualifying tick brings progress to 40, and that
            // tick is the first to reach the energy check.
            if (processProgress < PROCESS_TIME) {
                return;
            }

            // Without enough energy the progress is held at its end until power arrives
            if (!consumeEnergy(tier.getEnergyPerProcess())) {
                processProgress = PROCESS_TIME;
                m_6596_();
                return;
            }

            // Output is added and inputs are taken only after the energy was consumed, so a failed
            // charge never costs items.
            finishProcess(result);
            processProgress = 0;
            m_6596_();
        } else {
            resetProgress();
        }
    }

    /**
     * Pulls only from Direction.DOWN, matching canAccessEnergy, which also accepts a null side.
     */
    private void tickEnergyInput() {
        energyPullCounter++;

        if (energyPullCounter < ENERGY_PULL_INTERVAL) {
            return;
        }

        energyPullCounter = 0;
        pullEnergy(Direction.DOWN, ENERGY_PULL_AMOUNT);
    }

    /**
     * Imports run before exports in the same pass, and each returns early when no station or chest
     * is adjacent.
     */
    private void tickAutomation() {
        automationCounter++;

        if (automationCounter < AUTOMATION_INTERVAL) {
            return;
        }

        automationCounter = 0;
        importMaterialsFromLogistics();
        exportBulletsToBlastproofChest();
    }

    @Override
    protected int getProcessTimeTotal() {
        return PROCESS_TIME;
    }

    @Override
    protected boolean canAccessEnergy(@Nullable Direction side) {
        return side == null || side == Direction.DOWN;
    }

    /**
     * Needs Items.f_42416_ in IRON_SLOT, a sulfur crystal in SULFUR_SLOT and Items.f_151052_ in
     * COPPER_SLOT; any mismatch returns ItemStack.f_41583_, which tickMachine treats as no recipe.
     */
    private ItemStack getResult() {
        if (
                this.m_8020_(IRON_SLOT).m_150930_(Items.f_42416_) &&
                        isSulfurCrystal(this.m_8020_(SULFUR_SLOT)) &&
                        this.m_8020_(COPPER_SLOT).m_150930_(Items.f_151052_)
        ) {
            return new ItemStack(ModItems.BASIC_BULLET.get(), OUTPUT_COUNT);
        }

        return ItemStack.f_41583_;
    }

    public static boolean isSulfurCrystal(ItemStack stack) {
        return stack.m_150930_(ModItems.SULFUR_CRYSTAL.get());
    }

    /**
     * Accepts an empty output slot, or one that m_150942_ matches with room for all four; with 61
     * in the slot and m_41741_ returning 64, 61 + 4 = 65 exceeds the limit and processing stalls.
     */
    private boolean canAcceptResult(ItemStack result) {
        ItemStack output = this.m_8020_(OUTPUT_SLOT);

        return output.m_41619_() || ItemStack.m_150942_(output, result) &&
                output.m_41613_() + result.m_41613_() <= output.m_41741_();
    }

    private void finishProcess(ItemStack result) {
        ItemStack output = this.m_8020_(OUTPUT_SLOT);

        if (output.m_41619_()) {
            // A copy is stored so the result stack is not shared with the inventory.
            this.m_6836_(OUTPUT_SLOT, result.m_41777_());
        } else {
            output.m_41769_(result.m_41613_());
        }

        // Each input loses exactly one item; getResult has already confirmed that all three hold
        // the right item.
        this.m_8020_(IRON_SLOT).m_41774_(1);
        this.m_8020_(SULFUR_SLOT).m_41774_(1);
        this.m_8020_(COPPER_SLOT).m_41774_(1);
    }

    /**
     * Only the four horizontal neighbours count, not the blocks above or below.
     */
    private boolean hasAdjacentLogisticsStation() {
        if (f_58857_ == null) {
            return false;
        }

        for (Direction direction : Direction.Plane.HORIZONTAL) {
            if (f_58857_.m_8055_(f_58858_.m_121945_(direction)).m_60713_(ModBlocks.LOGISTICS_STATION.get())) {
                return true;
            }
        }

        return false;
    }

    @Nullable
    private SharedLogisticsContainer getLogisticsContainer() {
        // A new wrapper is built on each call over what SharedLogisticsSavedData.get returns for
        // this level.
        if (f_58857_ instanceof ServerLevel serverLevel && hasAdjacentLogisticsStation()) {
            return new SharedLogisticsContainer(SharedLogisticsSavedData.get(serverLevel));
        }

        return null;
    }

    private void importMaterialsFromLogistics() {
        SharedLogisticsContainer logistics = getLogisticsContainer();

        if (logistics == null) {
            return;
        }

        importOne(logistics, IRON_SLOT, stack -> stack.m_150930_(Items.f_42416_));
        importOne(logistics, SULFUR_SLOT, AbstractAmmunitionFactoryBlockEntity::isSulfurCrystal);
        importOne(logistics, COPPER_SLOT, stack -> stack.m_150930_(Items.f_151052_));
    }

    // Pulls a single matching item from the shared logistics storage into the given slot
    private void importOne(SharedLogisticsContainer logistics, int machineSlot, Predicate<ItemStack> predicate) {
        ItemStack current = this.m_8020_(machineSlot);

        // A full slot is skipped; otherwise only candidates that pass the predicate and, when the
        // slot is occupied, stack with its contents are taken.
        if (!current.m_41619_() && current.m_41613_() >= current.m_41741_()) {
            return;
        }

        for (int slot = 0; slot < logistics.m_6643_(); slot++) {
            ItemStack candidate = logistics.m_8020_(slot);

            if (candidate.m_41619_() || !predicate.test(candidate)) {
                continue;
            }

            if (!current.m_41619_() && !ItemStack.m_150942_(current, candidate)) {
                continue;
            }

            // The first non-empty extraction ends the call, so at most one item moves into each
            // input per 20-tick pass.
            ItemStack extracted = logistics.m_7407_(slot, 1);

            if (!extracted.m_41619_()) {
                if (current.m_41619_()) {
                    // An empty slot receives the extracted stack through the setter; an occupied
                    // one is grown in place and marked changed by hand.
                    this.m_6836_(machineSlot, extracted);
                } else {
                    current.m_41769_(1);
                    m_6596_();
                }

                return;
            }
        }
    }

    /**
     * Works on the live output stack, shrinking it as chests accept items, and stops visiting
     * neighbours once it is empty.
     */
    private void exportBulletsToBlastproofChest() {
        ItemStack output = this.m_8020_(OUTPUT_SLOT);

        if (output.m_41619_() || f_58857_ == null) {
            return;
        }

        for (Direction direction : Direction.Plane.HORIZONTAL) {
            if (output.m_41619_()) {
                break;
            }

            BlockPos chestPos = f_58858_.m_121945_(direction);

            if (!f_58857_.m_8055_(chestPos).m_60713_(ModBlocks.BLASTPROOF_CHEST.get())) {
                continue;
            }

            if (!(f_58857_.m_7702_(chestPos) instanceof BlastproofChestBlockEntity chest)) {
                continue;
            }

            moveStackToBlastproofChest(output, chest);
        }

        // An emptied stack is replaced with ItemStack.f_41583_; a partly moved one only marks the
        // machine changed.
        if (output.m_41619_()) {
            this.m_6836_(OUTPUT_SLOT, ItemStack.f_41583_);
        } else {
            m_6596_();
        }
    }

    // First tops up matching stacks in the chest, then fills empty slots
    private void moveStackToBlastproofChest(ItemStack source, BlastproofChestBlockEntity chest) {
        for (int slot = 0; slot < chest.m_6643_() && !source.m_41619_(); slot++) {
            ItemStack stored = chest.m_8020_(slot);

            if (stored.m_41619_() || !ItemStack.m_150942_(stored, source)) {
                continue;
            }

            // The limit is the smaller of the item's m_41741_ and the chest's m_6893_; with both
            // at 64 and 60 stored, room is 4, and min(4, source count) moves.
            int maximum = Math.min(stored.m_41741_(), chest.m_6893_());
            int room = maximum - stored.m_41613_();

            if (room > 0) {
                int moved = Math.min(room, source.m_41613_());

                stored.m_41769_(moved);
                source.m_41774_(moved);
                chest.m_6596_();
            }
        }

        // The second pass fills empty chest slots with copies of at most m_41741_ items each, so a
        // large source can spread over several slots.
        for (int slot = 0; slot < chest.m_6643_() && !source.m_41619_(); slot++) {
            if (!chest.m_8020_(slot).m_41619_()) {
                continue;
            }

            int moved = Math.min(source.m_41613_(), source.m_41741_());
            ItemStack inserted = source.m_41777_();
            inserted.m_41764_(moved);

            chest.m_6836_(slot, inserted);
            source.m_41774_(moved);
        }
    }

    public AmmunitionFactoryTier getTier() {
        return tier;
    }

    @Override
    protected void saveMachineData(CompoundTag tag) {
        // Keys must match those read in loadMachineData; only the two timers are written here.
        tag.m_128405_("EnergyPullCounter", energyPullCounter);
        tag.m_128405_("AutomationCounter", automationCounter);
    }

    @Override
    protected void loadMachineData(CompoundTag tag) {
        energyPullCounter = tag.m_128451_("EnergyPullCounter");
        automationCounter = tag.m_128451_("AutomationCounter");
    }
}
