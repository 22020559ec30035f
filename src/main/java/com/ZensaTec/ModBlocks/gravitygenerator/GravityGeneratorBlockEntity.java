package com.ZensaTec.ModBlocks.gravitygenerator;

import com.ZensaTec.ModBlockEntities.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

/**
 * Block entity of the Gravity Generator anchor. Every {@link #TICK_INTERVAL}
 * ticks it pushes up to {@link #FE_PER_OPERATION} FE into the block directly
 * <em>below itself</em>.
 */
public class GravityGeneratorBlockEntity extends BlockEntity {

    /** Energy pushed per operation. */
    public static final int FE_PER_OPERATION = 400;
    /** Ticks between operations — 40 ticks = 2 seconds at 20 TPS. */
    public static final int TICK_INTERVAL = 40;

    /**
     * Not saved, so after a reload the count restarts from zero and the next push can come up to
     * 40 ticks later.
     */
    private int tickCounter;

    public GravityGeneratorBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.GRAVITY_GENERATOR.get(), pPos, pBlockState);
    }

    public static void serverTick(Level pLevel, BlockPos pPos, BlockState pState,
                                  GravityGeneratorBlockEntity pEntity) {
        // Pre-increment: the counter reaches 40 on the 40th tick, so a push happens once every 40
        // ticks.
        if (++pEntity.tickCounter < TICK_INTERVAL) return;
        pEntity.tickCounter = 0;

        // Block directly below is the energy container we feed.
        BlockPos targetPos = pPos.m_7495_();
        BlockEntity target = pLevel.m_7702_(targetPos);
        if (target == null) return;

        // The target is asked from its top face, since that is the side facing this anchor.
        target.getCapability(ForgeCapabilities.ENERGY, Direction.UP).ifPresent(storage -> {
            // Simulate first so only what the storage accepts is inserted; for example, if it has
            // room for 150 of the 400, exactly 150 goes in.
            int accepted = storage.receiveEnergy(FE_PER_OPERATION, true);
            if (accepted > 0) {
                storage.receiveEnergy(accepted, false);
            }
        });
    }
}
