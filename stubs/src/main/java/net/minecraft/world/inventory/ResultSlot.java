// Stand-in of Minecraft's ResultSlot for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Output of a crafting grid: nothing may be placed; taking the result uses one item from each grid cell. */
public class ResultSlot extends Slot {
    private final CraftingContainer craftSlots;

    public ResultSlot(Player player, CraftingContainer craftSlots, Container result, int slot, int x, int y) {
        super(result, slot, x, y);
        this.craftSlots = craftSlots;
    }

    @Override public boolean m_5857_(ItemStack stack) { return false; }

    /**
     * Leftovers such as empty buckets are not given back, unlike Minecraft.
     */
    @Override public void m_142406_(Player player, ItemStack stack) {
        for (int i = 0; i < craftSlots.m_6643_(); i++) {
            if (!craftSlots.m_8020_(i).m_41619_()) craftSlots.m_7407_(i, 1);
        }
        m_6654_();
    }
}
