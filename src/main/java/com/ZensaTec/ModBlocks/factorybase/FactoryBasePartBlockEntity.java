/*
 * Gives each part block a block entity so it can answer capability queries. Energy queries are
 * passed to the center's FactoryBaseBlockEntity, and the part holds no storage of its own.
 */
package com.ZensaTec.ModBlocks.factorybase;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;
import com.ZensaTec.ModBlocks.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FactoryBasePartBlockEntity extends BlockEntity {

    public FactoryBasePartBlockEntity(BlockPos pPos, BlockState pState) {
        super(ModBlockEntities.FACTORY_BASE_PART.get(), pPos, pState);
    }

    // Energy requests are forwarded to the center block entity
    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Without a level the center cannot be looked up, so the query falls through to the
        // parent.
        if (cap == ForgeCapabilities.ENERGY && f_58857_ != null) {
            BlockState state = m_58900_();
            // A state that is not a part, or lacks PART, has no offset to follow, so no energy is
            // offered.
            if (!state.m_60713_(ModBlocks.FACTORY_BASE_PART.get()) || !state.m_61138_(FactoryBasePartBlock.PART)) {
                return LazyOptional.empty();
            }
            FactoryBasePart part = state.m_61143_(FactoryBasePartBlock.PART);
            // E.g. UPPER_CENTER (0,1,0) at (10,65,10) points to the center at (10,64,10).
            BlockPos centerPos = f_58858_.m_7918_(-part.dx(), -part.dy(), -part.dz());
            BlockEntity centerEntity = f_58857_.m_7702_(centerPos);
            if (centerEntity instanceof FactoryBaseBlockEntity factoryBase) {
                // The center's capability is returned with the caller's side, so the center and
                // every part share one energy pool.
                return factoryBase.getCapability(cap, side);
            }
            // This is reached when the center position holds no FactoryBaseBlockEntity.
            return LazyOptional.empty();
        }
        return super.getCapability(cap, side);
    }
}
