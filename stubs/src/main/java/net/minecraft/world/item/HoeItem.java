// Stand-in of Minecraft's HoeItem for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import java.util.Map;

public class HoeItem extends DiggerItem {
    /**
     * This table holds a single entry, whereas Minecraft's hoe tills several kinds of block.
     */
    private static final Map<Block, Block> TILLABLES = Map.of(Blocks.f_50493_, Blocks.FARMLAND);

    public HoeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.create(new ResourceLocation("mineable/hoe")), properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return convertTop(context, TILLABLES);
    }
}
