// Stand-in of Minecraft's RandomizableContainerBlockEntity for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/** A container block entity whose slots are the list from m_7086_ (no loot tables are ever rolled here). */
public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected abstract NonNullList<ItemStack> m_7086_();

    protected abstract void m_6520_(NonNullList<ItemStack> items);

    public ItemStack m_8020_(int slot) { return m_7086_().get(slot); }

    public ItemStack m_7407_(int slot, int amount) {
        ItemStack removed = ContainerHelper.m_18969_(m_7086_(), slot, amount);
        if (!removed.m_41619_()) m_6596_();
        return removed;
    }

    public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(m_7086_(), slot); }

    public void m_6836_(int slot, ItemStack stack) {
        m_7086_().set(slot, stack);
        if (stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
        m_6596_();
    }
}
