/*
 * A factory that turns one item of each input (the IRON_SLOT item, purple goldstone and coke) into
 * one output item named by the tier, taking 40 ticks and 100 energy. Each tick runs three jobs in
 * order. Every 20 ticks it pulls energy from below. Every 20 ticks it swaps items with a shared
 * logistics store, but only when a logistics station sits beside it, and then moves output into
 * adjacent blastproof chests. Then it advances crafting progress. Both tick counters are saved,
 * and the tier fixes the output item.
 */
package com.ZensaTec.ModBlocks.batteryfactorymachine;

import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModBlocks.blastproofchest.BlastproofChestBlockEntity;
import com.ZensaTec.ModBlocks.logisticsstation.SharedLogisticsContainer;
import com.ZensaTec.ModBlocks.logisticsstation.SharedLogisticsSavedData;
import com.ZensaTec.ModMachine.AbstractMachineBlockEntity;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class AbstractZensaTecBlockEntity extends AbstractMachineBlockEntity {
    public static final int IRON_SLOT = 0;
    public static final int PURPLE_SLOT = 1;
    public static final int COKE_SLOT = 2;
    public static final int OUTPUT_SLOT = 3;
    public static final int SLOT_COUNT = 4;

    /**
     * Capacity equals the cost of one craft, so every craft needs a full buffer.
     */
    public static final int ENERGY_CAPACITY = 100;
    public static final int PROCESS_TIME = 40;
    public static final int ENERGY_PER_PROCESS = 100;

    /**
     * Ticks between energy pulls from below.
     */
    private static final int PULL_INTERVAL = 20;
    private static final int PULL_AMOUNT = 50;
    /**
     * Ticks between logistics imports and chest exports.
     */
    private static final int LOGISTICS_INTERVAL = 20;

    /**
     * Supplies outputId, the registry id of the item this machine makes.
     */
    private final ZensaTecTier tier;
    private int pullCounter;
    private int logisticsCounter;

    protected AbstractZensaTecBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, ZensaTecTier tier) {
        // ENERGY_PER_PROCESS and 0 fill the base class's two transfer limits.
        super(type,pos,state,SLOT_COUNT,ENERGY_CAPACITY,ENERGY_PER_PROCESS,0);
        this.tier=tier;
    }

    @Override protected final void tickMachine() {
        // If each pull moves the full 50, two pulls (40 ticks) refill the 100 buffer, which
        // matches PROCESS_TIME.
        if(++pullCounter>=PULL_INTERVAL){pullCounter=0; pullEnergy(Direction.DOWN,PULL_AMOUNT);}
        if(++logisticsCounter>=LOGISTICS_INTERVAL){logisticsCounter=0; importMaterials(); exportOutputToBlastproofChest();}
        // A missing input or a full output resets progress, so partial work is dropped rather than
        // paused.
        ItemStack result=getResult(); if(result.m_41619_()||!canAccept(result)){resetProgress();return;}
        // Progress counts 1 to 40, and only the fortieth tick tries to finish.
        processProgress++; m_6596_(); if(processProgress<PROCESS_TIME)return;
        // Without enough energy, stay at full progress and retry next tick.
        if(!consumeEnergy(ENERGY_PER_PROCESS)){processProgress=PROCESS_TIME; m_6596_(); return;}
        // Progress returns to 0 after one item of each input is used up.
        finish(result); processProgress=0; m_6596_();
    }
    @Override protected int getProcessTimeTotal(){return PROCESS_TIME;}
    /**
     * Outside access works only through the bottom face, while a null side is also allowed.
     */
    @Override protected boolean canAccessEnergy(Direction side){return side==null||side==Direction.DOWN;}

    /**
     * An unknown outputId or a registry answer of Items.f_41852_ gives an empty result, which
     * keeps progress reset.
     */
    private ItemStack getResult(){
        if(!m_8020_(IRON_SLOT).m_150930_(Items.f_42416_)||!isPurple(m_8020_(PURPLE_SLOT))||!isCoke(m_8020_(COKE_SLOT))) return ItemStack.f_41583_;
        Item item=ForgeRegistries.ITEMS.getValue(new ResourceLocation(tier.outputId()));
        return item==null||item==Items.f_41852_?ItemStack.f_41583_:new ItemStack(item);
    }
    /**
     * Both checks match by registry id string, so any item registered under that id counts.
     */
    public static boolean isPurple(ItemStack stack){ResourceLocation id=ForgeRegistries.ITEMS.getKey(stack.m_41720_()); return id!=null&&id.toString().equals("zensatec:purple_goldstone");}
    public static boolean isCoke(ItemStack stack){ResourceLocation id=ForgeRegistries.ITEMS.getKey(stack.m_41720_()); return id!=null&&id.toString().equals("zensatec:coke");}
    /**
     * Example: output at 63 with m_41741_ 64 and a result of 1 gives 64 ≤ 64 and is accepted,
     * while at 64 it is refused and progress resets.
     */
    private boolean canAccept(ItemStack result){ItemStack output=m_8020_(OUTPUT_SLOT);return output.m_41619_()||ItemStack.m_150942_(output,result)&&output.m_41613_()+result.m_41613_()<=output.m_41741_();}
    /**
     * An empty output gets a copy of the result, so the stack from getResult is never stored
     * itself.
     */
    private void finish(ItemStack result){ItemStack output=m_8020_(OUTPUT_SLOT); if(output.m_41619_())m_6836_(OUTPUT_SLOT,result.m_41777_()); else output.m_41769_(result.m_41613_()); m_8020_(IRON_SLOT).m_41774_(1);m_8020_(PURPLE_SLOT).m_41774_(1);m_8020_(COKE_SLOT).m_41774_(1);}
    /**
     * Looks only at the block state on the four horizontal sides.
     */
    private boolean adjacentLogistics(){if(f_58857_==null)return false; for(Direction direction:Direction.Plane.HORIZONTAL) if(f_58857_.m_8055_(f_58858_.m_121945_(direction)).m_60713_(ModBlocks.LOGISTICS_STATION.get()))return true; return false;}
    /**
     * Builds a new container over the level's shared saved data on each call, and returns null off
     * a ServerLevel or with no station beside it.
     */
    private SharedLogisticsContainer logistics(){return f_58857_ instanceof ServerLevel serverLevel&&adjacentLogistics()?new SharedLogisticsContainer(SharedLogisticsSavedData.get(serverLevel)):null;}
    private void importMaterials(){SharedLogisticsContainer logistics=logistics(); if(logistics==null)return; importOne(logistics,IRON_SLOT,stack->stack.m_150930_(Items.f_42416_)); importOne(logistics,PURPLE_SLOT,AbstractZensaTecBlockEntity::isPurple); importOne(logistics,COKE_SLOT,AbstractZensaTecBlockEntity::isCoke);}
    /**
     * Moves at most one item per call, and a full slot is skipped; for a non-empty slot a
     * candidate must also pass m_150942_ against the current stack.
     */
    private void importOne(SharedLogisticsContainer logistics,int machineSlot,Predicate<ItemStack> predicate){ItemStack current=m_8020_(machineSlot); if(!current.m_41619_()&&current.m_41613_()>=current.m_41741_())return; for(int slot=0;slot<logistics.m_6643_();slot++){ItemStack candidate=logistics.m_8020_(slot); if(candidate.m_41619_()||!predicate.test(candidate))continue; if(!current.m_41619_()&&!ItemStack.m_150942_(current,candidate))continue; ItemStack extracted=logistics.m_7407_(slot,1); if(!extracted.m_41619_()){if(current.m_41619_())m_6836_(machineSlot,extracted);else{current.m_41769_(1);m_6596_();}return;}}}
    /**
     * The output stack is changed in place by the moves, then cleared if used up or marked changed
     * if some remains.
     */
    private void exportOutputToBlastproofChest(){ItemStack output=m_8020_(OUTPUT_SLOT); if(output.m_41619_()||f_58857_==null)return; for(Direction direction:Direction.Plane.HORIZONTAL){if(output.m_41619_())break; BlockPos chestPos=f_58858_.m_121945_(direction); if(!f_58857_.m_8055_(chestPos).m_60713_(ModBlocks.BLASTPROOF_CHEST.get()))continue; BlockEntity entity=f_58857_.m_7702_(chestPos); if(!(entity instanceof BlastproofChestBlockEntity chest))continue; moveStackToBlastproofChest(output,chest);} if(output.m_41619_()) m_6836_(OUTPUT_SLOT,ItemStack.f_41583_); else m_6596_();}
    // First tops up matching stacks, then fills empty slots.
    private void moveStackToBlastproofChest(ItemStack source,BlastproofChestBlockEntity chest){for(int slot=0;slot<chest.m_6643_()&&!source.m_41619_();slot++){ItemStack stored=chest.m_8020_(slot); if(stored.m_41619_()||!ItemStack.m_150942_(stored,source))continue; int maximum=Math.min(stored.m_41741_(),chest.m_6893_()); int room=maximum-stored.m_41613_(); if(room<=0)continue; int moved=Math.min(room,source.m_41613_()); stored.m_41769_(moved); source.m_41774_(moved); chest.m_6596_();} for(int slot=0;slot<chest.m_6643_()&&!source.m_41619_();slot++){if(!chest.m_8020_(slot).m_41619_())continue; ItemStack inserted=source.m_41777_(); int moved=Math.min(source.m_41613_(),source.m_41741_()); inserted.m_41764_(moved); chest.m_6836_(slot,inserted); source.m_41774_(moved);}}
    public ZensaTecTier getTier(){return tier;}
    /**
     * Saving both counters keeps reloads from restarting the 20-tick intervals.
     */
    @Override protected void saveMachineData(CompoundTag tag){tag.m_128405_("PullCounter",pullCounter); tag.m_128405_("LogisticsCounter",logisticsCounter);}
    @Override protected void loadMachineData(CompoundTag tag){pullCounter=tag.m_128451_("PullCounter"); logisticsCounter=tag.m_128451_("LogisticsCounter");}
}
