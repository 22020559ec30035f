// Stand-in of Minecraft's Containers for this mod: only what the mod and the loader call.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

public class Containers {
    /** Each non-empty slot becomes an item entity at the block's centre; the slots are left empty. */
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            var stack = container.m_8020_(i);
            if (stack.m_41619_()) continue;
            level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, ContainerHelper.split(stack, stack.m_41613_())));
        }
    }
}
