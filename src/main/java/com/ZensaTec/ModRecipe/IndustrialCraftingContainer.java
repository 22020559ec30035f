package com.ZensaTec.ModRecipe;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.TransientCraftingContainer;

/**
 * Transient crafting container used during recipe matching for Industrial Crafting.
 */
public class IndustrialCraftingContainer extends TransientCraftingContainer {
    /**
     * Subclass exists only as a marker type: recipe matching accepts a grid only if it is an
     * instance of this class.
     */
    public IndustrialCraftingContainer(AbstractContainerMenu menu, int width, int height) {
        super(menu, width, height);
    }
}
