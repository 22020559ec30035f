// Stand-in of Minecraft's Tier for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public interface Tier {
    float m_6624_();

    int getUses();

    TagKey<Block> getTag();

    float getAttackDamageBonus();
}
