/*
 * Runs an electric furnace that takes energy only from below and turns one input item at a time
 * into a result. Each tickMachine call advances three counters: every 40th call asks pullEnergy
 * for 100 from below, every 20th call imports one item from shared logistics storage and exports
 * the output slot to it, and while a result fits, every 10th call spends 10 energy for 10
 * progress. Results come from a fixed table of mod items before smelting recipes are tried. The
 * counters are saved with the machine data, so their phase survives reloading.
 */
package com.ZensaTec.ModBlocks.electricfurnace;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;
import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModBlocks.logisticsstation.SharedLogisticsContainer;
import com.ZensaTec.ModBlocks.logisticsstation.SharedLogisticsSavedData;
import com.ZensaTec.ModMachine.AbstractMachineBlockEntity;
import com.ZensaTec.ModMenu.ElectricFurnaceMenu;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class ElectricFurnaceBlockEntity extends AbstractMachineBlockEntity
{
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;
    public static final int SLOT_COUNT = 2;
    public static final int ENERGY_CAPACITY = 100;
    /**
     * PROCESS_TIME counts progress points, not calls: at 10 points per 10 calls one item takes 20
     * calls and 20 energy.
     */
    public static final int PROCESS_TIME = 20;

    private static final int ENERGY_PULL_INTERVAL = 40;
    private static final int ENERGY_PULL_AMOUNT = 100;
    private static final int ENERGY_USE_INTERVAL = 10;
    private static final int ENERGY_PER_USE = 10;
    private static final int LOGISTICS_CHECK_INTERVAL = 20;

    /**
     * Phase counters for the three intervals; each returns to 0 only when its interval fires.
     */
    private int pullCounter;
    private int energyUseCounter;
    private int logisticsCounter;

    public ElectricFurnaceBlockEntity(BlockPos pos, BlockState state)
    {
        super(ModBlockEntities.ELECTRIC_FURNACE.get(), pos, state, SLOT_COUNT, ENERGY_CAPACITY, ENERGY_CAPACITY, INPUT_SLOT);
    }

    /**
     * Static form matching the ticker ElectricFurnaceBlock registers; it forwards to the instance
     * serverTick.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, ElectricFurnaceBlockEntity furnace)
    {
        furnace.serverTick();
    }

    @Override
    protected void tickMachine()
    {
        // Import runs before the result lookup, so a freshly imported item can start in the same
        // call.
        tickEnergyInput();
        boolean logisticsCycle = tickLogisticsCounter();

        if (logisticsCycle)
        {
            importSmeltableItemFromLogistics();
        }

        Optional<ItemStack> result = findProcessingResult();

        // Nothing to smelt or no room: progress and the energy counter drop to 0, losing partial
        // work. Export still runs on a logistics cycle so a full output slot can drain and unblock
        // the furnace.
        if (result.isEmpty() || !canAcceptResult(result.get()))
        {
            resetProgress();
            energyUseCounter = 0;

            if (logisticsCycle)
            {
                exportOutputToLogistics();
            }

            return;
        }

        energyUseCounter++;

        // From 0: calls 1 to 9 only count, call 10 spends 10 for progress 10, call 20 reaches 20
        // and finishes one item. If consumeEnergy fails the counter still resets, so the next try
        // is 10 calls later.
        if (energyUseCounter >= ENERGY_USE_INTERVAL)
        {
            energyUseCounter = 0;

            if (consumeEnergy(ENERGY_PER_USE))
            {
                processProgress += ENERGY_PER_USE;
                m_6596_();

                if (processProgress >= PROCESS_TIME)
                {
                    finishProcessing(result.get());
                    processProgress = 0;
                    m_6596_();
                }
            }
        }

        // Export comes after processing so an item finished this call can leave on the same cycle.
        if (logisticsCycle)
        {
            exportOutputToLogistics();
        }
    }

    private void tickEnergyInput()
    {
        pullCounter++;

        if (pullCounter < ENERGY_PULL_INTERVAL)
        {
            return;
        }

        pullCounter = 0;
        pullEnergy(Direction.DOWN, ENERGY_PULL_AMOUNT);
    }

    private boolean tickLogisticsCounter()
    {
        // True on every 20th call; tickMachine reads it once so import and export share one cycle.
        logisticsCounter++;

        if (logisticsCounter < LOGISTICS_CHECK_INTERVAL)
        {
            return false;
        }

        logisticsCounter = 0;
        return true;
    }

    @Override
    protected int getProcessTimeTotal()
    {
        return PROCESS_TIME;
    }

    @Override
    protected boolean canAccessEnergy(Direction side)
    {
        // DOWN matches the only side tickEnergyInput pulls from; a null side also passes.
        return side == null || side == Direction.DOWN;
    }

    private boolean hasAdjacentLogisticsStation()
    {
        if (f_58857_ == null)
        {
            return false;
        }

        // Only the four horizontal neighbours count; a station above or below does not connect.
        for (Direction direction : Direction.Plane.HORIZONTAL)
        {
            if (f_58857_.m_8055_(f_58858_.m_121945_(direction)).m_60713_(ModBlocks.LOGISTICS_STATION.get()))
            {
                return true;
            }
        }

        return false;
    }

    private SharedLogisticsContainer getSharedLogistics()
    {
        // Null off a ServerLevel or without an adjacent station, and callers skip on null;
        // otherwise a new wrapper over the level's SharedLogisticsSavedData is built each call.
        if (f_58857_ instanceof ServerLevel serverLevel)
        {
            if (!hasAdjacentLogisticsStation())
            {
                return null;
            }

            return new SharedLogisticsContainer(SharedLogisticsSavedData.get(serverLevel));
        }

        return null;
    }

    private void importSmeltableItemFromLogistics()
    {
        SharedLogisticsContainer logistics = getSharedLogistics();

        if (logistics == null)
        {
            return;
        }

        ItemStack machineInput = m_8020_(INPUT_SLOT);

        // At most one item moves per call: the first qualifying candidate is taken with
        // m_7407_(slot, 1) and the method returns.
        for (int slot = 0; slot < logistics.m_6643_(); slot++)
        {
            ItemStack candidate = logistics.m_8020_(slot);

            if (candidate.m_41619_() || !isValidInput(candidate, f_58857_))
            {
                continue;
            }

            // With a non-empty input, only stacks ItemStack.m_150942_ accepts against it qualify,
            // and once its m_41613_() reaches m_41741_() the scan stops, since no matching item
            // could be added.
            if (!machineInput.m_41619_())
            {
                if (!ItemStack.m_150942_(machineInput, candidate))
                {
                    continue;
                }

                if (machineInput.m_41613_() >= machineInput.m_41741_())
                {
                    return;
                }
            }

            ItemStack extracted = logistics.m_7407_(slot, 1);

            if (extracted.m_41619_())
            {
                continue;
            }

            // A grown stack is changed in place, hence the explicit m_6596_.
            if (machineInput.m_41619_())
            {
                m_6836_(INPUT_SLOT, extracted);
            }
            else
            {
                machineInput.m_41769_(1);
                m_6596_();
            }

            return;
        }
    }

    private void exportOutputToLogistics()
    {
        SharedLogisticsContainer logistics = getSharedLogistics();

        if (logistics == null)
        {
            return;
        }

        ItemStack output = m_8020_(OUTPUT_SLOT);

        if (output.m_41619_())
        {
            return;
        }

        // First top up matching stacks, then fill empty slots
        for (int slot = 0; slot < logistics.m_6643_() && !output.m_41619_(); slot++)
        {
            ItemStack stored = logistics.m_8020_(slot);

            if (stored.m_41619_() || !ItemStack.m_150942_(stored, output))
            {
                continue;
            }

            // Cap is the smaller of the stored stack's m_41741_() and the container's m_6893_().
            // With a cap of 64: stored 60, output 10 gives room 4, so 4 move and 6 remain.
            int max = Math.min(stored.m_41741_(), logistics.m_6893_());
            int room = max - stored.m_41613_();

            if (room <= 0)
            {
                continue;
            }

            int moved = Math.min(room, output.m_41613_());
            stored.m_41769_(moved);
            output.m_41774_(moved);
            logistics.m_6596_();
        }

        for (int slot = 0; slot < logistics.m_6643_() && !output.m_41619_(); slot++)
        {
            if (!logistics.m_8020_(slot).m_41619_())
            {
                continue;
            }

            // Each empty slot takes up to m_41741_() items, so 6 left over all go into the first
            // empty slot.
            int moved = Math.min(output.m_41613_(), output.m_41741_());
            ItemStack inserted = output.m_41777_();
            inserted.m_41764_(moved);
            logistics.m_6836_(slot, inserted);
            output.m_41774_(moved);
        }

        // The output was shrunk in place, so an emptied one is replaced with ItemStack.f_41583_
        // and a partly moved one only needs m_6596_.
        if (output.m_41619_())
        {
            m_6836_(OUTPUT_SLOT, ItemStack.f_41583_);
        }
        else
        {
            m_6596_();
        }
    }

    private Optional<ItemStack> findProcessingResult()
    {
        // Missing level or empty input gives nothing; the fixed mod table wins next, and only then
        // is a smelting recipe searched with a SimpleContainer around input.m_41777_(). An empty
        // recipe result counts as none.
        if (f_58857_ == null)
        {
            return Optional.empty();
        }

        ItemStack input = m_8020_(INPUT_SLOT);

        if (input.m_41619_())
        {
            return Optional.empty();
        }

        ItemStack electricOnly = getElectricOnlyResult(input);

        if (!electricOnly.m_41619_())
        {
            return Optional.of(electricOnly);
        }

        SimpleContainer recipeInput = new SimpleContainer(input.m_41777_());
        Optional<SmeltingRecipe> recipe = f_58857_.m_7465_().m_44015_(RecipeType.f_44108_, recipeInput, f_58857_);

        if (recipe.isEmpty())
        {
            return Optional.empty();
        }

        ItemStack result = recipe.get().m_5874_(recipeInput, f_58857_.m_9598_());
        return result.m_41619_() ? Optional.empty() : Optional.of(result);
    }

    // Results only this furnace produces, checked before vanilla smelting recipes
    private ItemStack getElectricOnlyResult(ItemStack input)
    {
        // Items.f_42413_ and Items.f_42414_ both give 2 zensatec:coke; the rest match by registry
        // id, e.g. one steel_blend gives 4 steel_ingot. If createStack finds no item, the result
        // is empty and smelting recipes are tried.
        if (input.m_150930_(Items.f_42413_) || input.m_150930_(Items.f_42414_))
        {
            return createStack("zensatec:coke", 2);
        }

        ResourceLocation inputId = ForgeRegistries.ITEMS.getKey(input.m_41720_());

        if (inputId == null)
        {
            return ItemStack.f_41583_;
        }

        return switch (inputId.toString())
        {
            case "zensatec:steel_blend" -> createStack("zensatec:steel_ingot", 4);
            case "zensatec:raw_chromium" -> createStack("zensatec:chromium_ingot", 1);
            case "zensatec:raw_tungsten" -> createStack("zensatec:tungsten_ingot", 1);
            case "zensatec:chrome_steel_blend" -> createStack("zensatec:chrome_steel_ingot", 1);
            case "zensatec:chrome_copper_blend" -> createStack("zensatec:chrome_copper_ingot", 1);
            case "zensatec:high_speed_steel_blend" -> createStack("zensatec:high_speed_steel_ingot", 1);
            default -> ItemStack.f_41583_;
        };
    }

    private ItemStack createStack(String itemId, int count)
    {
        // An id naming no item, whether null or Items.f_41852_, yields an empty stack.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId));

        if (item == null || item == Items.f_41852_)
        {
            return ItemStack.f_41583_;
        }

        return new ItemStack(item, count);
    }

    public static boolean isValidInput(ItemStack stack, Level level)
    {
        // Accepts the same two Items constants and six ids as getElectricOnlyResult, then any item
        // a smelting recipe matches; level is used directly, so it must not be null.
        if (stack.m_41619_())
        {
            return false;
        }

        if (stack.m_150930_(Items.f_42413_) || stack.m_150930_(Items.f_42414_))
        {
            return true;
        }

        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());

        if (id != null)
        {
            String value = id.toString();

            if (value.equals("zensatec:steel_blend")
                    || value.equals("zensatec:raw_chromium")
                    || value.equals("zensatec:raw_tungsten")
                    || value.equals("zensatec:chrome_steel_blend")
                    || value.equals("zensatec:chrome_copper_blend")
                    || value.equals("zensatec:high_speed_steel_blend"))
            {
                return true;
            }
        }

        return level.m_7465_()
                .m_44015_(RecipeType.f_44108_, new SimpleContainer(stack.m_41777_()), level)
                .isPresent();
    }

    private boolean canAcceptResult(ItemStack result)
    {
        // The whole result must fit at once. With a cap of 64 and 4 ingots per steel_blend, output
        // 60 accepts (64) but 61 does not (65), so the furnace idles until the output drops.
        if (result.m_41619_())
        {
            return false;
        }

        ItemStack output = m_8020_(OUTPUT_SLOT);

        if (output.m_41619_())
        {
            return result.m_41613_() <= Math.min(result.m_41741_(), m_6893_());
        }

        if (!ItemStack.m_150942_(output, result))
        {
            return false;
        }

        return output.m_41613_() + result.m_41613_() <= Math.min(output.m_41741_(), m_6893_());
    }

    private void finishProcessing(ItemStack result)
    {
        // Checked again so nothing is added or consumed when the output cannot take the result.
        if (!canAcceptResult(result))
        {
            return;
        }

        ItemStack output = m_8020_(OUTPUT_SLOT);

        if (output.m_41619_())
        {
            m_6836_(OUTPUT_SLOT, result.m_41777_());
        }
        else
        {
            output.m_41769_(result.m_41613_());
        }

        // One input item is consumed per finished result, whatever the result count.
        m_8020_(INPUT_SLOT).m_41774_(1);
    }

    @Override
    protected Component m_6820_()
    {
        return Component.m_237115_("container.zensatec.electric_furnace");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory)
    {
        return new ElectricFurnaceMenu(containerId, inventory, this, getMachineData());
    }

    @Override
    protected void saveMachineData(CompoundTag tag)
    {
        // Keys must match those read in loadMachineData.
        tag.m_128405_("PullCounter", pullCounter);
        tag.m_128405_("EnergyUseCounter", energyUseCounter);
        tag.m_128405_("LogisticsCounter", logisticsCounter);
    }

    @Override
    protected void loadMachineData(CompoundTag tag)
    {
        pullCounter = tag.m_128451_("PullCounter");
        energyUseCounter = tag.m_128451_("EnergyUseCounter");
        logisticsCounter = tag.m_128451_("LogisticsCounter");
    }
}
