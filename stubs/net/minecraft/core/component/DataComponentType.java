// Заглушка Minecraft.
package net.minecraft.core.component;

public final class DataComponentType<T> {
    public static <T> Builder<T> builder() { return new Builder<>(); }

    public static final class Builder<T> {
        /**
         * Codecs are ignored here; Minecraft's builder stores them.
         */
        public Builder<T> persistent(Object codec) { return this; }
        public Builder<T> networkSynchronized(Object streamCodec) { return this; }
        public DataComponentType<T> build() { return new DataComponentType<>(); }
    }
}
