/*
 * Fixed set of three battery factory tiers. Each tier carries the namespaced id of the battery
 * item it stands for and the translation key that its block entity uses for the menu title.
 */
package com.ZensaTec.ModBlocks.batteryfactorymachine;

public enum ZensaTecTier {
    BASIC("zensatec:basic_battery", "container.zensatec.basic_battery_factory"),
    ADVANCED("zensatec:advanced_battery", "container.zensatec.advanced_battery_factory"),
    ELITE("zensatec:elite_battery", "container.zensatec.elite_battery_factory");

    private final String outputId;
    private final String titleKey;

    ZensaTecTier(String outputId, String titleKey) {
        this.outputId = outputId;
        this.titleKey = titleKey;
    }

    public String outputId() {
        return outputId;
    }

    public String titleKey() {
        return titleKey;
    }
}
