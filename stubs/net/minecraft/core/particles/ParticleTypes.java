// Заглушка Minecraft.
package net.minecraft.core.particles;

import net.minecraft.resources.Identifier;

public final class ParticleTypes {
    /**
     * CLOUD is a plain Identifier here; Minecraft's CLOUD is a SimpleParticleType.
     */
    public static final Identifier CLOUD = Identifier.parse("cloud");
}
