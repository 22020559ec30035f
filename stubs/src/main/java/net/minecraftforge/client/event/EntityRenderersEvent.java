// Stand-in of Forge's EntityRenderersEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.client.event;

public class EntityRenderersEvent extends net.minecraftforge.eventbus.api.Event {

    public static class RegisterRenderers extends EntityRenderersEvent {
    }
}
