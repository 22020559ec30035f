/*
 * Lists the three crusher tiers, each pairing an int read through energy() with a translation key
 * read through title(); the crusher block entities build their display titles from title().
 */
package com.ZensaTec.ModBlocks.crusher;

public enum CrusherTier
{
    BASIC(60, "container.zensatec.basic_crusher"),
    ADVANCED(40, "container.zensatec.advanced_crusher"),
    ELITE(20, "container.zensatec.elite_crusher");

    private final int energy;
    private final String title;

    CrusherTier(int energy, String title)
    {
        this.energy = energy;
        this.title = title;
    }

    public int energy()
    {
        return energy;
    }

    public String title()
    {
        return title;
    }
}
