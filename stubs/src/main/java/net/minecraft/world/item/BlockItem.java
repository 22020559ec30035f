// Stand-in of Minecraft's BlockItem for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        if (!place.canPlace()) return InteractionResult.FAIL;
        BlockState state = block.m_5573_(place);
        Level level = place.m_43725_();
        BlockPos pos = place.m_8083_();
        if (state == null || !level.m_7731_(pos, state, 11)) return InteractionResult.FAIL;
        BlockState placed = level.m_8055_(pos);
        if (placed.m_60713_(block)) block.m_6402_(level, pos, placed, place.m_43723_(), place.m_43722_());
        // This stub always uses one item. Minecraft keeps the stack for a player with instant
        // building (creative).
        place.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
