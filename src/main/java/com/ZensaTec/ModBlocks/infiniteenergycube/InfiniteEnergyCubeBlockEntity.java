package com.ZensaTec.ModBlocks.infiniteenergycube;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

/**
 * Backs the {@link InfiniteEnergyCubeBlock}. Every tick it offers a fixed
 * amount of FE to every adjacent block that exposes an energy capability on
 * the facing side. Energy production isn't tracked, so the cube never runs dry.
 */
public class InfiniteEnergyCubeBlockEntity extends BlockEntity {

    /** FE offered to each neighbour per server tick. */
    public static final int FE_PER_SIDE_PER_TICK = 1000;

    public InfiniteEnergyCubeBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.INFINITE_ENERGY_CUBE_PLASMA.get(), pPos, pBlockState);
    }

    public static void serverTick(Level pLevel, BlockPos pPos, BlockState pState, InfiniteEnergyCubeBlockEntity pEntity) {
        // All six faces are fed every tick, so up to 6000 FE per tick leaves the cube.
        for (Direction dir : Direction.values()) {
            BlockPos neighbourPos = pPos.m_121945_(dir);
            BlockEntity neighbour = pLevel.m_7702_(neighbourPos);
            if (neighbour == null) continue;
            // The opposite direction is the neighbour's face that touches the cube; for example, a
            // block above is queried on its DOWN side.
            neighbour.getCapability(ForgeCapabilities.ENERGY, dir.m_122424_()).ifPresent(storage -> {
                // Inserted directly, without a simulated pass first.
                storage.receiveEnergy(FE_PER_SIDE_PER_TICK, false);
            });
        }
    }
}
