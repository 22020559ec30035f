// Stand-in of Forge's EntityRenderersEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityRenderersEvent extends net.minecraftforge.eventbus.api.Event {

    public static class RegisterRenderers extends EntityRenderersEvent {
        /** Renderer factory per entity type, in registration order. */
        public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
            renderers.put(entityType, provider);
        }
    }
}
