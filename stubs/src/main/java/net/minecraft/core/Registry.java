// Stand-in for Minecraft (the game can't be had here): a registry's entries by key.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        // A duplicate key overwrites silently here; the game's registry throws instead.
        registry.entries.put(key, value);
        return value;
    }

    public T getValue(ResourceKey<T> key) {
        return entries.get(key);
    }

    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst();
    }
}
