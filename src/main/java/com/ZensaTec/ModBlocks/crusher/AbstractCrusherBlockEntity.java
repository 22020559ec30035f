/*
 * Common logic for crusher machines. Each tick counts toward a periodic energy pull from the block
 * below and a periodic item exchange with a shared logistics store, then advances crushing of the
 * input slot. A crush turns one input item into a fixed stack from RECIPES after PROCESS_TIME
 * ticks and charges tier.energy() at the end. The store is reached only next to a logistics
 * station and is one SharedLogisticsSavedData per server level. The counters are saved with the
 * machine data.
 */
package com.ZensaTec.ModBlocks.crusher;

import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModBlocks.logisticsstation.SharedLogisticsContainer;
import com.ZensaTec.ModBlocks.logisticsstation.SharedLogisticsSavedData;
import com.ZensaTec.ModMachine.AbstractMachineBlockEntity;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class AbstractCrusherBlockEntity extends AbstractMachineBlockEntity {
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;
    public static final int SLOT_COUNT = 2;
    public static final int ENERGY_CAPACITY = 100;
    public static final int PROCESS_TIME = 20;

    /**
     * Every 40th tick asks pullEnergy for 100 from below; the logistics exchange runs every 20th
     * tick.
     */
    private static final int PULL_INTERVAL = 40;
    private static final int PULL_AMOUNT = 100;
    private static final int LOGISTICS_INTERVAL = 20;

    /**
     * Rejecting a zero or negative count means a bad RECIPES entry fails when this class is
     * initialised, instead of yielding empty stacks later.
     */
    public record CrushingResult(String outputItemId, int outputCount) {
        public CrushingResult {
            if (outputCount <= 0) {
                throw new IllegalArgumentException("Crusher output count must be positive");
            }
        }
    }

    /**
     * Keyed by the input's registry id as a string. Map.ofEntries gives an unmodifiable map and
     * throws on duplicate keys.
     */
    private static final Map<String, CrushingResult> RECIPES = Map.ofEntries(
            Map.entry("minecraft:iron_ore", new CrushingResult("minecraft:raw_iron", 2)),
            Map.entry("minecraft:deepslate_iron_ore", new CrushingResult("minecraft:raw_iron", 2)),
            Map.entry("minecraft:copper_ore", new CrushingResult("minecraft:raw_copper", 2)),
            Map.entry("minecraft:deepslate_copper_ore", new CrushingResult("minecraft:raw_copper", 2)),
            Map.entry("minecraft:gold_ore", new CrushingResult("minecraft:raw_gold", 2)),
            Map.entry("minecraft:deepslate_gold_ore", new CrushingResult("minecraft:raw_gold", 2)),
            Map.entry("minecraft:coal_ore", new CrushingResult("minecraft:coal", 2)),
            Map.entry("minecraft:deepslate_coal_ore", new CrushingResult("minecraft:coal", 2)),
            Map.entry("minecraft:raw_iron_block", new CrushingResult("minecraft:raw_iron", 9)),
            Map.entry("minecraft:raw_copper_block", new CrushingResult("minecraft:raw_copper", 9)),
            Map.entry("minecraft:raw_gold_block", new CrushingResult("minecraft:raw_gold", 9)),
            Map.entry("zensatec:sulfur_crystal_ore", new CrushingResult("zensatec:sulfur_crystal", 2)),
            Map.entry("zensatec:purple_goldstone_ore", new CrushingResult("zensatec:purple_goldstone", 2)),
            Map.entry("zensatec:chromite_ore", new CrushingResult("zensatec:raw_chromium", 2)),
            Map.entry("zensatec:tungsten_ore", new CrushingResult("zensatec:raw_tungsten", 2)),
            Map.entry("zensatec:rich_coal_ore", new CrushingResult("minecraft:coal", 3)),
            Map.entry("zensatec:rich_iron_ore", new CrushingResult("minecraft:raw_iron", 3))
    );

    private final CrusherTier tier;
    private int pullCounter;
    private int logisticsCounter;

    protected AbstractCrusherBlockEntity(BlockEntityType<?> type, BlockPos pos,
                                          BlockState state, CrusherTier tier) {
        super(type, pos, state, SLOT_COUNT, ENERGY_CAPACITY, ENERGY_CAPACITY, 0);
        this.tier = tier;
    }

    @Override
    protected final void tickMachine() {
        // Each counter rises by one per tick, so with PULL_INTERVAL 40 the pull falls on the 40th,
        // 80th and later calls after a reset.
        if (++pullCounter >= PULL_INTERVAL) {
            pullCounter = 0;
            pullEnergy(Direction.DOWN, PULL_AMOUNT);
        }
        if (++logisticsCounter >= LOGISTICS_INTERVAL) {
            logisticsCounter = 0;
            importOre();
            exportOutput();
        }
        ItemStack result = getCrushingResult(m_8020_(INPUT_SLOT));
        // Without a recipe or without room in the output, progress is cleared, so a blocked crush
        // starts over once room appears.
        if (result.m_41619_() || !canAccept(result)) {
            resetProgress();
            return;
        }
        // Trace: with iron ore in the input and an empty output, progress climbs from 1 to 20 over
        // 20 ticks. On the 20th tick energy is charged and 2 raw iron appear.
        processProgress++;
        m_6596_();
        if (processProgress < PROCESS_TIME) {
            return;
        }
        if (!consumeEnergy(tier.energy())) {
            // Hold at full progress until enough energy is available
            processProgress = PROCESS_TIME;
            m_6596_();
            return;
        }
        finish(result);
        processProgress = 0;
        m_6596_();
    }

    @Override
    protected int getProcessTimeTotal() {
        return PROCESS_TIME;
    }

    @Override
    protected boolean canAccessEnergy(Direction side) {
        // A null side is allowed, as is the bottom face; every other face is refused.
        return side == null || side == Direction.DOWN;
    }

    /**
     * Checks the four horizontal neighbours for the logistics station block; the blocks above and
     * below do not count.
     */
    private boolean adjacentLogistics() {
        if (f_58857_ == null) {
            return false;
        }
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            if (f_58857_.m_8055_(f_58858_.m_121945_(direction))
                    .m_60713_(ModBlocks.LOGISTICS_STATION.get())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new wrapper around the level's shared saved data on each call. Returns null on a
     * non-server level or when no station is adjacent.
     */
    private SharedLogisticsContainer logistics() {
        if (f_58857_ instanceof ServerLevel serverLevel && adjacentLogistics()) {
            return new SharedLogisticsContainer(SharedLogisticsSavedData.get(serverLevel));
        }
        return null;
    }

    /**
     * Moves at most one item per call. It scans the store in slot order and skips empty or
     * uncrushable stacks. While the input is occupied, it also skips stacks that fail
     * ItemStack.m_150942_ against it, and all stacks once the input is at its max size.
     */
    private void importOre() {
        SharedLogisticsContainer logisticsContainer = logistics();
        if (logisticsContainer == null) {
            return;
        }
        ItemStack input = m_8020_(INPUT_SLOT);
        for (int slot = 0; slot < logisticsContainer.m_6643_(); slot++) {
            ItemStack candidate = logisticsContainer.m_8020_(slot);
            if (candidate.m_41619_() || getCrushingResult(candidate).m_41619_()
                    || (!input.m_41619_() && (
                    !ItemStack.m_150942_(input, candidate)
                            || input.m_41613_() >= input.m_41741_()))) {
                continue;
            }
            ItemStack extracted = logisticsContainer.m_7407_(slot, 1);
            if (!extracted.m_41619_()) {
                if (input.m_41619_()) {
                    m_6836_(INPUT_SLOT, extracted);
                } else {
                    // The input stack is grown in place rather than set, so m_6596_ is called here
                    // explicitly.
                    input.m_41769_(1);
                    m_6596_();
                }
                return;
            }
        }
    }

    /**
     * Works in two passes: first it tops up matching store stacks, then it fills empty store slots
     * with copies of whatever remains.
     */
    private void exportOutput() {
        SharedLogisticsContainer logisticsContainer = logistics();
        if (logisticsContainer == null) {
            return;
        }
        ItemStack output = m_8020_(OUTPUT_SLOT);
        if (output.m_41619_()) {
            return;
        }
        for (int slot = 0; slot < logisticsContainer.m_6643_() && !output.m_41619_(); slot++) {
            ItemStack stack = logisticsContainer.m_8020_(slot);
            if (!stack.m_41619_() && ItemStack.m_150942_(stack, output)) {
                // Room is capped by both the stack's own max and the store's m_6893_. For example,
                // 60 raw iron with both caps at 64 leaves room 4, so an output of 10 drops to 6.
                int room = Math.min(stack.m_41741_(), logisticsContainer.m_6893_())
                        - stack.m_41613_();
                if (room > 0) {
                    int moved = Math.min(room, output.m_41613_());
                    stack.m_41769_(moved);
                    output.m_41774_(moved);
                    logisticsContainer.m_6596_();
                }
            }
        }
        for (int slot = 0; slot < logisticsContainer.m_6643_() && !output.m_41619_(); slot++) {
            if (logisticsContainer.m_8020_(slot).m_41619_()) {
                // A copy is placed so the store and the output never share one stack object; each
                // empty slot takes at most one full stack.
                ItemStack put = output.m_41777_();
                int moved = Math.min(output.m_41613_(), output.m_41741_());
                put.m_41764_(moved);
                logisticsContainer.m_6836_(slot, put);
                output.m_41774_(moved);
            }
        }
        if (output.m_41619_()) {
            m_6836_(OUTPUT_SLOT, ItemStack.f_41583_);
        } else {
            m_6596_();
        }
    }

    public static ItemStack getCrushingResult(ItemStack input) {
        if (input.m_41619_()) {
            return ItemStack.f_41583_;
        }
        // Trace: raw_iron_block resolves to its id string, matches RECIPES, and yields a new stack
        // of 9 raw iron.
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(input.m_41720_());
        // Turquoise items are never crushable
        if (id == null || id.toString().contains("turquoise")) {
            return ItemStack.f_41583_;
        }
        CrushingResult result = RECIPES.get(id.toString());
        if (result == null) {
            return ItemStack.f_41583_;
        }
        // An output id that resolves to null or to Items.f_41852_ yields an empty stack, so such a
        // recipe never runs.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(result.outputItemId()));
        return item == null || item == Items.f_41852_
                ? ItemStack.f_41583_
                : new ItemStack(item, result.outputCount());
    }

    public static Map<String, CrushingResult> getCrushingRecipes() {
        return RECIPES;
    }

    public static boolean isValidInput(ItemStack stack) {
        return !getCrushingResult(stack).m_41619_();
    }

    /**
     * With an empty output, the result need only fit its own max. Otherwise it must match the
     * current output and the sum must fit. For example, 63 raw iron plus 2 gives 65, which is
     * refused at a max of 64.
     */
    private boolean canAccept(ItemStack result) {
        ItemStack output = m_8020_(OUTPUT_SLOT);
        return output.m_41619_()
                ? result.m_41613_() <= result.m_41741_()
                : ItemStack.m_150942_(output, result)
                && output.m_41613_() + result.m_41613_() <= output.m_41741_();
    }

    private void finish(ItemStack result) {
        ItemStack output = m_8020_(OUTPUT_SLOT);
        if (output.m_41619_()) {
            // A copy is stored, so later growth of the output slot leaves the result stack passed
            // in untouched.
            m_6836_(OUTPUT_SLOT, result.m_41777_());
        } else {
            output.m_41769_(result.m_41613_());
        }
        m_8020_(INPUT_SLOT).m_41774_(1);
    }

    public CrusherTier getTier() {
        return tier;
    }

    /**
     * Only the two interval counters are written in this method.
     */
    @Override
    protected void saveMachineData(CompoundTag tag) {
        tag.m_128405_("PullCounter", pullCounter);
        tag.m_128405_("LogisticsCounter", logisticsCounter);
    }

    @Override
    protected void loadMachineData(CompoundTag tag) {
        pullCounter = tag.m_128451_("PullCounter");
        logisticsCounter = tag.m_128451_("LogisticsCounter");
    }
}
