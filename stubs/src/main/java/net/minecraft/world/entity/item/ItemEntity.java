// Stand-in of Minecraft's ItemEntity for this mod: only what the mod and the loader call.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A dropped stack lying in the level. */
public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.ITEM, level);
        setPos(x, y, z);
        // No random initial motion, unlike Minecraft.
        this.item = item;
    }

    public ItemStack getItem() { return item; }
}
