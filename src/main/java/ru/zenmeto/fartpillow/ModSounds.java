/*
 * Registers five variable-range sound events named fart1 through fart5 and hands out one of them
 * at random. register must run before randomFart, or randomFart returns null from the still-empty
 * array.
 */
package ru.zenmeto.fartpillow;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;

public final class ModSounds {

    // FART_SOUNDS[0..4] = fart1..fart5
    public static final int FART_SOUND_COUNT = 5;
    public static final SoundEvent[] FART_SOUNDS = new SoundEvent[FART_SOUND_COUNT];

    public static void register() {
        for (int i = 0; i < FART_SOUND_COUNT; i++) {
            // Ids are one-based while array slots are zero-based, so slot 0 holds fart1 and slot 4
            // holds fart5.
            int idx = i + 1;
            var id = Identifier.fromNamespaceAndPath(FartPillowMod.MOD_ID, "fart" + idx);
            ResourceKey<SoundEvent> key = ResourceKey.create(BuiltInRegistries.SOUND_EVENT.key(), id);

            // Звук с переменной дальностью
            SoundEvent sound = SoundEvent.createVariableRangeEvent(id);

            FART_SOUNDS[i] = Registry.register(BuiltInRegistries.SOUND_EVENT, key, sound);
        }
    }

    public static SoundEvent randomFart(RandomSource random) {
        // nextInt(5) yields 0 to 4, so every filled slot can be chosen.
        return FART_SOUNDS[random.nextInt(FART_SOUND_COUNT)];
    }

    private ModSounds() {}
}
