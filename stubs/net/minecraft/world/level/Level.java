// Заглушка Minecraft.
package net.minecraft.world.level;

import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    private final boolean clientSide;
    private final RandomSource random = new RandomSource();

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }
    public RandomSource getRandom() { return random; }

    /**
     * Prints on either side; Minecraft's server sends the sound to all but the given player.
     */
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
            float volume, float pitch) {
        System.out.println("sound " + sound.location() + " " + source + " at " + x + " " + y + " " + z
                + " volume " + volume + " pitch " + pitch);
    }
}
