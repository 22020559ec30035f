/*
 * Declares the mod's sound events through one deferred register keyed by the mod id, with four
 * weapon-firing sounds built by a shared helper. Static fields initialize in textual order, so
 * SOUND_EVENTS must stay above the RegistryObject fields that call registerVariableRange. The
 * sounds only reach the game registry after register attaches the deferred register to the mod
 * event bus.
 */
package com.ZensaTec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModSounds{

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ZensaTec.MODID);

    public static final RegistryObject<SoundEvent> PISTOL_FIRE = registerVariableRange("pistol_fire");
    public static final RegistryObject<SoundEvent> HUNTING_RIFLE_FIRE = registerVariableRange("hunting_rifle_fire");
    public static final RegistryObject<SoundEvent> ROCKET_LAUNCHER_FIRE = registerVariableRange("rocket_launcher_fire");
    public static final RegistryObject<SoundEvent> ROCKET_LAUNCHER_MAX_FIRE = registerVariableRange("rocket_launcher_max_fire");

    /**
     * Each sound id equals its registry name under the mod namespace, for example "pistol_fire"
     * becomes zensatec:pistol_fire.
     */
    private static RegistryObject<SoundEvent> registerVariableRange(String name) {

        ResourceLocation location = new ResourceLocation(ZensaTec.MODID, name);

        // The supplier is deferred, so the SoundEvent is built when Forge fires the registry
        // event, not when this class loads.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(location));

    }

    public static void register(IEventBus eventBus){

        SOUND_EVENTS.register(eventBus);

    }

    private ModSounds(){

    }

}
