// Stand-in of Minecraft's DiggerItem for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.TierSortingRegistry;

import java.util.Map;

public class DiggerItem extends TieredItem {
    private final TagKey<Block> blocks;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Properties properties) {
        // The attackSpeed argument is dropped here, while Minecraft's digger turns it into an
        // attack speed modifier.
        super(tier, attackDamage, properties);
        this.blocks = blocks;
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return state.m_204336_(blocks) ? m_43314_().m_6624_() : 1.0F;
    }

    @Override
    public boolean m_8096_(BlockState state) {
        return state.m_204336_(blocks) && TierSortingRegistry.isCorrectTierForDrops(m_43314_(), state);
    }

    /** Shovel and hoe use: the clicked block turns into its table entry when its top is open. */
    InteractionResult convertTop(UseOnContext context, Map<Block, Block> table) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        if (context.getClickedFace() == Direction.DOWN || !level.m_8055_(pos.m_121945_(Direction.UP)).m_60795_()) {
            return InteractionResult.PASS;
        }
        Block target = table.get(level.m_8055_(pos).m_60734_());
        return target == null ? InteractionResult.PASS : convertOn(context, target.m_49966_());
    }

    InteractionResult convertOn(UseOnContext context, BlockState target) {
        Level level = context.m_43725_();
        // No sound is played, unlike Minecraft's shovel and hoe, which play their flatten or till
        // sound.
        level.m_7731_(context.m_8083_(), target, 11);
        Player player = context.m_43723_();
        if (player != null) context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
