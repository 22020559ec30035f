/*
 * Per-tier settings read by the factory block entity: the energy charged once per completed
 * 40-tick cycle and the translation key for the menu title.
 */
package com.ZensaTec.ModBlocks.ammunitionfactorymachine;

public enum AmmunitionFactoryTier {
    /**
     * Higher tiers cost less per cycle: 60, 40 and 20.
     */
    BASIC(60, "container.zensatec.basic_ammunition_factory"),
    ADVANCED(40, "container.zensatec.advanced_ammunition_factory"),
    ELITE(20, "container.zensatec.elite_ammunition_factory");

    private final int energyPerProcess;
    private final String titleKey;

    AmmunitionFactoryTier(int energyPerProcess, String titleKey) {
        this.energyPerProcess = energyPerProcess;
        this.titleKey = titleKey;
    }

    public int getEnergyPerProcess() {
        return energyPerProcess;
    }

    public String getTitleKey() {
        return titleKey;
    }
}
