// Заглушка Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final Holder<SoundEvent> NOTE_BLOCK_TRUMPET_OXIDIZED =
            new Holder<>(new SoundEvent(Identifier.parse("block.note_block.trumpet_oxidized")));
}
