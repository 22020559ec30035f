// Stand-in of Minecraft's BlockPlaceContext for this mod: only what the mod and the loader call.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_8083_(), context.getClickedFace());
        this.replaceClicked = m_43725_().m_8055_(context.m_8083_()).m_60629_(this);
    }

    /** The clicked block when it can be replaced, else the block next to the clicked face. */
    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : super.m_8083_().m_121945_(getClickedFace());
    }

    public boolean canPlace() {
        return replaceClicked || m_43725_().m_8055_(m_8083_()).m_60629_(this);
    }
}
