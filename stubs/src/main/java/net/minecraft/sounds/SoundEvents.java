// Stand-in of Minecraft's SoundEvents for this mod: only what the mod and the loader call.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla sounds the mod names; each registers itself in ForgeRegistries.SOUND_EVENTS. */
public class SoundEvents {
    public static final SoundEvent f_11688_ = register("item.axe.strip");
    public static final SoundEvent f_144059_ = register("item.axe.scrape");
    public static final SoundEvent f_144060_ = register("item.axe.wax_off");

    private static SoundEvent register(String path) {
        ResourceLocation id = new ResourceLocation("minecraft", path);
        SoundEvent sound = SoundEvent.m_262824_(id);
        ForgeRegistries.SOUND_EVENTS.register(id, sound);
        return sound;
    }
}
