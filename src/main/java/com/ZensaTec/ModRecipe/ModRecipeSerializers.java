/*
 * Registers the industrial_crafting recipe serializer under the "zensatec" namespace through a
 * deferred register. register must be attached to the mod event bus before IndustrialShapedRecipe
 * can resolve INDUSTRIAL_CRAFTING.
 */
package com.ZensaTec.ModRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "zensatec");

    public static final RegistryObject<RecipeSerializer<IndustrialShapedRecipe>> INDUSTRIAL_CRAFTING =
            RECIPE_SERIALIZERS.register("industrial_crafting", IndustrialShapedRecipe.Serializer::new);

    private ModRecipeSerializers() {
    }

    public static void register(IEventBus eventBus) {
        RECIPE_SERIALIZERS.register(eventBus);
    }
}
