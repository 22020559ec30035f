/*
 * Holds the base's energy in one storage sized by CAPACITY (800) and exposes it through the Forge
 * energy capability; part block entities forward their requests here. Each change the storage
 * reports marks the entity for saving. On the server it also rewrites POWERED on the center and
 * every part whose value no longer matches whether energy is above zero. Energy is saved under the
 * "EnergyStorage" tag, and the POWERED flags are re-synced on load.
 */
package com.ZensaTec.ModBlocks.factorybase;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;
import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModEnergy.ModEnergyStorage;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FactoryBaseBlockEntity extends BlockEntity {

    public static final int CAPACITY = 800;

    /**
     * All three size arguments use CAPACITY, and onEnergyChanged is handed to the storage as its
     * change callback.
     */
    private final ModEnergyStorage energyStorage = new ModEnergyStorage(CAPACITY, CAPACITY, CAPACITY, this::onEnergyChanged);
    /**
     * This wrapper is what callers receive. It is rebuilt in reviveCaps because an invalidated
     * LazyOptional cannot be used again.
     */
    private LazyOptional<ModEnergyStorage> energyCapability = LazyOptional.of(() -> energyStorage);

    public FactoryBaseBlockEntity(BlockPos pPos, BlockState pState) {
        super(ModBlockEntities.FACTORY_BASE.get(), pPos, pState);
    }

    private void onEnergyChanged() {
        // Marks the block entity dirty so the new energy amount is saved.
        m_6596_();
        syncPoweredState();
    }

    // Mirrors "has energy" into the POWERED property of the center and all parts
    private void syncPoweredState() {
        // Needs a level and skips the client, which receives the state changes through the
        // server's flag-3 updates.
        if (f_58857_ == null || f_58857_.f_46443_) return;
        // Any energy counts: 1 of 800 sets POWERED true, and only 0 sets it false.
        boolean shouldBePowered = energyStorage.getEnergyStored() > 0;

        BlockState centerState = f_58857_.m_8055_(f_58858_);
        // Block type and property are checked before reading. The state is only written when the
        // value differs, so repeated changes that stay above zero cause no block updates.
        if (centerState.m_60713_(ModBlocks.FACTORY_BASE.get())
                && centerState.m_61138_(FactoryBaseBlock.POWERED)
                && centerState.m_61143_(FactoryBaseBlock.POWERED) != shouldBePowered) {
            f_58857_.m_7731_(f_58858_, centerState.m_61124_(FactoryBaseBlock.POWERED, shouldBePowered), 3);
        }

        // Parts are found with the same offsets the center used to place them, and a missing or
        // replaced part is skipped.
        for (FactoryBasePart part : FactoryBasePart.values()) {
            BlockPos partPos = f_58858_.m_7918_(part.dx(), part.dy(), part.dz());
            BlockState partState = f_58857_.m_8055_(partPos);
            if (partState.m_60713_(ModBlocks.FACTORY_BASE_PART.get())
                    && partState.m_61138_(FactoryBasePartBlock.POWERED)
                    && partState.m_61143_(FactoryBasePartBlock.POWERED) != shouldBePowered) {
                f_58857_.m_7731_(partPos, partState.m_61124_(FactoryBasePartBlock.POWERED, shouldBePowered), 3);
            }
        }
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Brings POWERED in line with the energy read from saved data, e.g. a block saved as
        // powered whose storage holds 0 is set unpowered.
        syncPoweredState();
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Every side, including a null one, gets the same storage, and other capabilities fall
        // through to the parent.
        if (cap == ForgeCapabilities.ENERGY) return energyCapability.cast();
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidating tells anyone holding the old optional to drop it.
        energyCapability.invalidate();
    }

    @Override
    public void reviveCaps() {
        super.reviveCaps();
        energyCapability = LazyOptional.of(() -> energyStorage);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128365_("EnergyStorage", energyStorage.serializeNBT());
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // A missing tag leaves the storage as it was constructed.
        if (pTag.m_128441_("EnergyStorage")) {
            energyStorage.deserializeNBT(pTag.m_128469_("EnergyStorage"));
        }
    }

    public int getEnergyStored() { return energyStorage.getEnergyStored(); }
    public int getMaxEnergyStored() { return energyStorage.getMaxEnergyStored(); }
}
