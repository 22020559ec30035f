// Stand-in of Forge's ForgeTier for this mod: only what the mod and the loader call.
package net.minecraftforge.common;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

import java.util.function.Supplier;

public record ForgeTier(int getLevel, int getUses, float m_6624_, float getAttackDamageBonus, int getEnchantmentValue,
                        TagKey<Block> getTag, Supplier<Ingredient> repairIngredient) implements Tier {
}
