// Stand-in of Minecraft's ResultContainer for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

/** One result slot. */
public class ResultContainer implements net.minecraft.world.Container {
    private ItemStack result = ItemStack.f_41583_;

    public boolean m_40135_(Level level, ServerPlayer player, Recipe<?> recipe) {
        // This stub always returns true and records no recipe. Minecraft refuses a recipe the
        // player has not unlocked when the limited-crafting rule is on.
        return true;
    }

    @Override public int m_6643_() { return 1; }

    @Override public ItemStack m_8020_(int slot) { return slot == 0 ? result : ItemStack.f_41583_; }

    @Override public ItemStack m_7407_(int slot, int amount) { return m_8016_(slot); }

    @Override public ItemStack m_8016_(int slot) {
        ItemStack taken = m_8020_(slot);
        if (slot == 0) result = ItemStack.f_41583_;
        return taken;
    }

    @Override public void m_6836_(int slot, ItemStack stack) { if (slot == 0) result = stack; }

    @Override public void m_6596_() { }
}
