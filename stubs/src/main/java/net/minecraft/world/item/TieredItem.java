// Stand-in of Minecraft's TieredItem for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties.maxDamage == 0 ? properties.m_41503_(tier.getUses()) : properties);
        this.tier = tier;
    }

    public Tier m_43314_() {
        return tier;
    }
}
