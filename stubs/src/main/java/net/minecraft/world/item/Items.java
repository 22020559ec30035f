// Stand-in of Minecraft's Items for this mod: only what the mod and the loader call.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.List;

public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42413_ = register("coal");
    public static final Item f_42414_ = register("charcoal");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_151052_ = register("copper_ingot");

    static {
        for (String id : List.of("raw_iron", "raw_copper", "raw_gold")) register(id);
        // Every vanilla block gets its block item under the same id.
        Block touch = Blocks.f_50493_;
        // This gives an item to every block, unlike Minecraft, where fire and wall torches have
        // none.
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            if (id.toString().startsWith("minecraft:") && !id.m_135815_().equals("air")) {
                ForgeRegistries.ITEMS.register(id, new BlockItem(block, new Item.Properties()));
            }
        }
    }

    private static Item register(String id) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
