// Заглушка Minecraft.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public final class Registry<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<Identifier, T> entries = new LinkedHashMap<>();

    public Registry(String name) { key = new ResourceKey<>(Identifier.parse(name)); }

    /**
     * Registration is never frozen here; Minecraft's registries refuse new entries once frozen.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        if (registry.entries.putIfAbsent(key.location(), value) != null) {
            throw new IllegalStateException("Duplicate key: " + key.location());
        }
        return value;
    }

    public ResourceKey<Registry<T>> key() { return key; }
    public T getValue(Identifier id) { return entries.get(id); }
    public Set<Identifier> keySet() { return entries.keySet(); }
}
