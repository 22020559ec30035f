// Stand-in of Minecraft's PickaxeItem for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class PickaxeItem extends DiggerItem {
    /**
     * Reports no tool actions, unlike Forge's pickaxe.
     */
    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.f_144282_, properties);
    }
}
