// Заглушка Minecraft.
package net.minecraft.util;

public enum Unit {
    INSTANCE;

    /**
     * Plain INSTANCE, not the codecs Minecraft defines.
     */
    public static final Object CODEC = INSTANCE, STREAM_CODEC = INSTANCE;
}
