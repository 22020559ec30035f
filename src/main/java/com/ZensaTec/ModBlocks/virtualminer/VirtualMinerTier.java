/*
 * Lists three miner tiers, each fixed with an energy cost per mine (20, 40, 60) and the
 * translation key that the basic and elite entities turn into their screen title.
 */
package com.ZensaTec.ModBlocks.virtualminer;

public enum VirtualMinerTier {
    BASIC(20, "container.zensatec.basic_virtual_miner"),
    ADVANCED(40, "container.zensatec.advanced_virtual_miner"),
    ELITE(60, "container.zensatec.elite_virtual_miner");

    private final int energyPerMine;
    private final String titleKey;

    VirtualMinerTier(int energyPerMine, String titleKey) {
        this.energyPerMine = energyPerMine;
        this.titleKey = titleKey;
    }

    public int getEnergyPerMine() {
        return energyPerMine;
    }

    public String getTitleKey() {
        return titleKey;
    }
}
