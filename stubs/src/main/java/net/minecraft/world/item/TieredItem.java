// Stand-in of Minecraft's TieredItem for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;
    private final float attackDamage;

    public TieredItem(Tier tier, float attackDamage, Properties properties) {
        super(properties.maxDamage == 0 ? properties.m_41503_(tier.getUses()) : properties);
        this.tier = tier;
        this.attackDamage = attackDamage + tier.getAttackDamageBonus();
    }

    @Override
    public float getAttackDamage() { return attackDamage; }

    public Tier m_43314_() {
        return tier;
    }
}
