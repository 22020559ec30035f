// Stand-in of Minecraft's Stats for this mod: only what the mod and the loader call.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Stats {
    public static final ResourceLocation f_12967_ = new ResourceLocation("minecraft", "interact_with_crafting_table");
    public static final StatType<Item> f_12982_ = new StatType<>();
}
