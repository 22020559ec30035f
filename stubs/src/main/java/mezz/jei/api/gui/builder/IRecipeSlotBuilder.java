// Stand-in of JEI's IRecipeSlotBuilder for this mod: only what the mod and the loader call.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder setSlotName(String name);

    IRecipeSlotBuilder addIngredients(Ingredient ingredient);

    IRecipeSlotBuilder addItemStack(ItemStack stack);
}
