// Stand-in for Minecraft: not the real game.
package net.minecraft.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** Values by id, in registration order. */
public class Registry<T> {

    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> values = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * Registration works at any time here, unlike Minecraft, whose built-in registries refuse new
     * entries once frozen.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        if (registry.values.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate id " + id + " in " + registry.key.identifier());
        }
        return value;
    }

    public T getValue(Identifier id) { return values.get(id); }

    public Set<Identifier> keySet() { return Collections.unmodifiableSet(values.keySet()); }

    public Holder<T> getOrThrow(ResourceKey<T> id) {
        T value = values.get(id.identifier());
        if (value == null) throw new IllegalStateException("Missing " + id.identifier() + " in " + key.identifier());
        return new Holder<>(id, value);
    }
}
