// Stand-in of Forge's ForgeTier for this mod: only what the mod and the loader call.
package net.minecraftforge.common;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

import java.util.function.Supplier;

/** A tool tier from plain values; blocks in its tag need at least this tier. */
public class ForgeTier implements Tier {
    private final int uses;
    private final float speed, attackDamageBonus;
    private final TagKey<Block> tag;

    /**
     * Drops level, enchantment value and repair ingredient; Forge keeps them.
     */
    public ForgeTier(int level, int uses, float speed, float attackDamageBonus, int enchantmentValue,
                     TagKey<Block> tag, Supplier<Ingredient> repairIngredient) {
        this.uses = uses;
        this.speed = speed;
        this.attackDamageBonus = attackDamageBonus;
        this.tag = tag;
    }

    @Override public float m_6624_() { return speed; }

    @Override public int getUses() { return uses; }

    @Override public TagKey<Block> getTag() { return tag; }

    @Override public float getAttackDamageBonus() { return attackDamageBonus; }
}
